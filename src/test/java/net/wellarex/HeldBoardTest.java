package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.wellarex.item.ModItems;

import org.junit.jupiter.api.Test;

class HeldBoardTest extends GameTest {
    @Test
    void aBoardInHandOnTheGroundGivesSpeed() {
        hold(me, true);
        tick(1);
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
        assertEquals(62.4, stand.method_23318(), 1e-9);
        assertEquals(30, stand.method_23321());
        hold(me, false);
        tick(1);
        assertFalse(world.entities.contains(stand));
    }
}
