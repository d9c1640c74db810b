/*
 * Checks server-side board behaviour in the shared game: placing from the item, steering and
 * water, mounting by use, rolling sounds and client particles, breaking, the speed effect of a
 * held board and the class_1531 entity that shows one.
 */
package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import net.wellarex.entity.SkateboardEntity;
import net.wellarex.item.ModItems;
import net.wellarex.sound.ModSounds;

import org.junit.jupiter.api.Test;

class SkateboardTest extends GameTest {
    static class_1269 use(class_3222 player) {
        return ModItems.SKATEBOARD.method_7884(new class_1838(player, new class_2338(1, 2, 3), class_2350.field_11034));
    }

    /**
     * Counts skateboard item drops in the shared world, so tests compare before and after rather
     * than against zero.
     */
    static long drops() {
        return world.entities.stream().filter(e -> e instanceof class_1542 item && item.stack.method_31574(ModItems.SKATEBOARD)).count();
    }

    @Test
    void usingTheItemPlacesAMountedBoardBesideTheFace() {
        class_3222 player = player(world, true), creative = player(world, true), onClient = player(new class_1937(true), true);
        player.method_36456(30f);
        assertEquals(class_1269.field_5812, use(player));
        class_1297 board = player.method_5854();
        assertTrue(world.entities.contains(board));
        // The board lands beside the face and centred: x 1 + 1 + 0.5 = 2.5, y 2 + 0.3 = 2.3, z 3 +
        // 0.5 = 3.5.
        assertEquals(List.of(2.5, 2.3, 3.5, 30.0), List.of(board.method_23317(), board.method_23318(), board.method_23321(), (double) board.method_36454()));
        assertEquals(0, player.method_6047().count);
        creative.creative = true;
        use(creative);
        assertEquals(1, creative.method_6047().count);
        // On a client world use still reports field_5812 but spawns nothing, so only the player is
        // listed.
        assertEquals(class_1269.field_5812, use(onClient));
        assertEquals(List.of(onClient), onClient.method_37908().entities);
    }

    @Test
    void riderInputMovesTheBoardAndWaterThrowsTheRiderOff() {
        class_3222 rider = player(world, false);
        SkateboardEntity board = board(world, rider);
        rider.method_36456(90f);
        rider.field_6250 = 1f;
        tick(1);
        // Facing yaw 90 with forward input, one tick moves the board 0.9 toward negative x and
        // turns it to 90.
        assertEquals(-0.9, board.method_23317(), 1e-6);
        assertEquals(90f, board.method_36454());
        rider.field_6250 = 0f;
        rider.field_6212 = 1f;
        board.method_24830(false);
        tick(1);
        // Sideways input alone gives 0.45 along z, and off the ground the vertical velocity is
        // -0.5.
        assertEquals(0.45, board.method_18798().field_1350, 1e-6);
        assertEquals(-0.5, board.method_18798().field_1351, 1e-6);
        board.touchingWater = true;
        tick(1);
        assertNull(rider.method_5854());
        assertEquals(0, board.method_18798().method_37267());
    }

    @Test
    void usingABoardMountsOnTheServerOnly() {
        class_3222 player = player(world, false), onClient = player(new class_1937(true), false);
        SkateboardEntity board = board(world, null);
        // Use on the server answers field_21466 and mounts; on a client world it answers
        // field_5811 and mounts no one.
        assertEquals(class_1269.field_21466, board.method_5688(player, class_1268.field_5808));
        assertSame(board, player.method_5854());
        assertEquals(class_1269.field_5811, board(onClient.method_37908(), null).method_5688(onClient, class_1268.field_5808));
        assertNull(onClient.method_5854());
    }

    @Test
    void rollingSoundsEveryTenTicksAndParticlesOnTheClient() {
        class_3222 rider = player(world, false);
        board(world, rider);
        rider.field_6250 = 1f;
        // Cleared so the 20 ticks can be counted: one roll per 10 ticks gives two.
        world.sounds.clear();
        tick(20);
        assertEquals(List.of(ModSounds.SKATE_ROLL, ModSounds.SKATE_ROLL), world.sounds);
        class_1937 clientWorld = new class_1937(true);
        board(clientWorld, null);
        // One still board and one moving along x; a single client tick gives exactly these two
        // particles and no sound.
        board(clientWorld, null).method_18800(1, 0, 0);
        clientWorld.tick();
        assertEquals(List.of(class_2398.field_11240, class_2398.field_11237), clientWorld.particles);
        assertEquals(List.of(), clientWorld.sounds);
    }

    @Test
    void hitsAndWaterBreakTheBoard() {
        long drops = drops();
        class_3222 creative = player(world, false);
        creative.creative = true;
        SkateboardEntity hit = board(world, null), hitInCreative = board(world, null), sunk = board(world, null);
        assertTrue(hit.method_5643(new class_1282(player(world, false)), 1f));
        hitInCreative.method_5643(new class_1282(creative), 1f);
        sunk.submerged = true;
        tick(1);
        assertTrue(hit.method_31481() && hitInCreative.method_31481() && sunk.method_31481());
        // Three boards are removed but the creative hit drops nothing, so only two drops are
        // added.
        assertEquals(drops + 2, drops());
    }

    @Test
    void aBoardInHandOnTheGroundGivesSpeed() {
        hold(me, true);
        tick(1);
        // Removing the effect lets the later null checks prove it was not given again.
        class_1293 speed = me.effects.remove(class_1294.field_5904);
        assertEquals("2 20", speed.amplifier + " " + speed.duration);
        me.method_24830(false);
        tick(1);
        assertNull(me.effects.get(class_1294.field_5904));
        hold(me, false);
        me.method_24830(true);
        tick(1);
        assertNull(me.effects.get(class_1294.field_5904));
    }

    @Test
    void aHeldBoardShowsUnderThePlayerUntilPutAway() {
        hold(me, true);
        tick(1);
        class_1531 stand = (class_1531) world.entities.stream().filter(e -> e instanceof class_1531 s && s.method_6118(class_1304.field_6169).method_31574(ModItems.SKATEBOARD)).findFirst().orElseThrow();
        assertTrue(stand.marker && stand.invisible && stand.noGravity);
        me.method_5814(20, 64, 30);
        tick(1);
        assertEquals(20, stand.method_23317());
        // The stand sits 1.6 below the player: 64 - 1.6 = 62.4, with x and z copied.
        assertEquals(62.4, stand.method_23318(), 1e-9);
        assertEquals(30, stand.method_23321());
        hold(me, false);
        tick(1);
        assertFalse(world.entities.contains(stand));
        hold(me, true);
        tick(1);
        client.server.method_3782();
        // Discarding only flags an entity, so after method_3782 the check is on the removed flag,
        // not on membership of the list.
        assertTrue(world.entities.stream().noneMatch(e -> e instanceof class_1531 && !e.method_31481()));
    }
}
