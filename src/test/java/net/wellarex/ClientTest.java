package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.wellarex.entity.*;
import net.wellarex.item.ModItems;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    @Test
    void ridingSwitchesFirstPersonToThirdAndBack() {
        class_315 options = client.field_1690;
        for (class_5498 before : class_5498.values()) {
            options.method_31043(before);
            board(world, me);
            tick(1);
            assertEquals(class_5498.field_26665, options.method_31044());
            me.method_5854().method_5772();
            tick(1);
            assertEquals(before, options.method_31044());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsTheBoardFlatAndTiltsItInTrickOne() {
        class_918 items = new class_918();
        var renderer = ((class_5617<SkateboardEntity>) EntityRendererRegistry.factories.get(ModEntities.SKATEBOARD)).create(new class_5617.class_5618(items));
        class_1937 clientWorld = new class_1937(true);
        SkateboardEntity board = board(clientWorld, null);
        TrickTest.nextTrick(board, 1);
        board.triggerTrick();
        for (float pitch : new float[] {90f, 75f, 60f}) {
            renderer.method_3936(board, 30f, 0f, new class_4587(), null, 0);
            Matrix4f expected = new Matrix4f().translate(0, 0.15f, 0).rotateY((float) Math.toRadians(-30)).rotateX((float) Math.toRadians(pitch));
            assertTrue(expected.equals(items.drawnAt, 1e-5f), "pitch " + pitch);
            for (int i = 0; i < 5; i++) clientWorld.tick();
        }
        assertTrue(items.drawnStack.method_31574(ModItems.SKATEBOARD));
    }
}
