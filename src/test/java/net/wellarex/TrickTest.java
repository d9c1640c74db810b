/*
 * Checks the trick key K: while riding a grounded board it starts a trick with the stunt sound and
 * an upward push, then cools down; in the air, in water, before mounting or on another vehicle it
 * does nothing.
 */
package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.wellarex.entity.SkateboardEntity;
import net.wellarex.sound.ModSounds;

import org.junit.jupiter.api.Test;

class TrickTest extends GameTest {
    // K pressed and one tick: whether the board was given a new trick.
    static boolean tricked(SkateboardEntity board) {
        world.sounds.clear();
        class_304.press('K');
        tick(1);
        // A new trick shows as the stunt sound plus a trick time of 19 after the one tick.
        return world.sounds.contains(ModSounds.SKATE_STUNT) && board.getTrickTime() == 19;
    }

    static void nextTrick(SkateboardEntity board, int trick) {
        // Every bounded draw of the board's random source returns trick - 1, which the tests use
        // to pick the next trick.
        board.field_5974 = new class_5819() {
            @Override
            public int method_43048(int bound) { return trick - 1; }
        };
    }

    @Test
    void kWhileRidingDoesATrickThenCoolsDown() {
        SkateboardEntity board = board(world, me);
        assertTrue(tricked(board));
        assertTrue(board.getTrickId() >= 1 && board.getTrickId() <= 3);
        assertEquals(0.8 - 0.5, board.method_18798().field_1351, 1e-6);
        board.method_24830(true);
        // Set back on the ground, a second press still fails while the trick time has not run out.
        assertFalse(tricked(board));
    }

    @Test
    void noTrickInTheAirInWaterOrOnAnotherVehicle() {
        board(world, me).method_24830(false);
        assertFalse(tricked((SkateboardEntity) me.method_5854()));
        SkateboardEntity wet = board(world, me);
        wet.touchingWater = true;
        assertFalse(tricked(wet));
        wet.touchingWater = false;
        // Riding another entity leaves wet unridden, so even dry, no trick fires.
        me.method_5804(class_1299.field_6131.method_5883(world));
        assertFalse(tricked(wet));
    }

    @Test
    void kOnFootFiresNoTrickOnTheNextMount() {
        class_304.press('K');
        tick(1);
        board(world, me);
        world.sounds.clear();
        tick(1);
        assertFalse(world.sounds.contains(ModSounds.SKATE_STUNT));
    }

    @Test
    void trickTwoSpinsOnceAndRunsOut() {
        SkateboardEntity board = board(world, me);
        nextTrick(board, 2);
        tricked(board);
        tick(19);
        assertEquals(360f, board.method_36454());
        assertEquals(0, board.getTrickId());
    }
}
