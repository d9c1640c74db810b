/*
 * Checks client behaviour in the shared game: riding a board forces camera perspective field_26665
 * and getting off restores the earlier one, player legs are posed apart only on a board, and the
 * registered board renderer draws the skateboard item, tilting it while trick one runs.
 */
package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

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
        // Each perspective is tried as the start, so restoring is checked from every value.
        for (class_5498 before : class_5498.values()) {
            options.method_31043(before);
            board(world, me);
            tick(1);
            assertEquals(class_5498.field_26665, options.method_31044());
            // Clears the board's passengers to get me off it.
            me.method_5854().method_5772();
            tick(1);
            assertEquals(before, options.method_31044());
        }
    }

    /**
     * field_3449 is set true first so the last element shows whether posing cleared it; the list
     * holds the left and right legs' field_3654, field_3675 and field_3674 in that order.
     */
    static List<Object> pose(class_591<class_1309> model, class_1309 player) {
        model.field_3449 = true;
        model.method_17087(player, 0f, 1f, 0f, 0f, 0f);
        class_630 left = model.field_3397, right = model.field_3392;
        return List.of(left.field_3654, right.field_3654, left.field_3675, right.field_3675, left.field_3674, right.field_3674, model.field_3449);
    }

    @Test
    void playerModelSpreadsTheLegsOnABoardOnly() {
        class_591<class_1309> model = new class_591<>();
        class_3222 rider = player(world, false);
        board(world, rider);
        assertEquals(List.of(-0.3f, 0.3f, 0f, 0f, 0f, 0f, false), pose(model, rider));
        assertEquals(List.of(-1.4f, -1.4f, -0.3f, 0.3f, 0f, 0f, true), pose(model, player(world, false)));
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
        // Rendering with 30 as the yaw argument turns the board by -30 degrees about y; after 0, 5
        // and 10 world ticks its tilt about x is 90, 75, then 60.
        for (float pitch : new float[] {90f, 75f, 60f}) {
            renderer.method_3936(board, 30f, 0f, new class_4587(), null, 0);
            Matrix4f expected = new Matrix4f().translate(0, 0.15f, 0).rotateY((float) Math.toRadians(-30)).rotateX((float) Math.toRadians(pitch));
            assertTrue(expected.equals(items.drawnAt, 1e-5f), "pitch " + pitch);
            for (int i = 0; i < 5; i++) clientWorld.tick();
        }
        assertTrue(items.drawnStack.method_31574(ModItems.SKATEBOARD));
    }
}
