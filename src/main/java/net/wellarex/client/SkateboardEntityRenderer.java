/*
 * Draws a skateboard entity on the client as the skateboard item stack. The stack is lifted
 * slightly, turned to the entity's yaw and pitched flat, with extra tilt during trick 1. Trick id
 * and remaining time come from the entity's synced data, so the client follows tricks the server
 * starts. The matrix stack is pushed and popped around the item draw.
 */
package net.wellarex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1723;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;
import net.wellarex.entity.SkateboardEntity;
import net.wellarex.item.ModItems;

@Environment(EnvType.CLIENT)
public class SkateboardEntityRenderer extends class_897<SkateboardEntity> {
    private final class_918 itemRenderer;

    public SkateboardEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    @Override
    public void method_3936(SkateboardEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        matrices.method_46416(0.0F, 0.15F, 0.0F);

        // Yaw is negated so the model turns with the entity's heading.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-yaw));

        // The item lies flat at 90 degrees; trick 1 tilts it down to 60 and back over its 20 ticks
        float pitch = 90.0F;
        // Trick time counts down from 20. At 15 left, pitch is 90 - 5*3 = 75; at 11 left it is 63;
        // at 10 left it is 60 + 0 = 60; at 1 left it is 60 + 27 = 87. The board dips to 60 and
        // returns.
        if (entity.getTrickId() == 1) {
            int timeLeft = entity.getTrickTime();
            if (timeLeft > 10) {
                pitch = 90.0F - (20 - timeLeft) * 3.0F;
            } else {
                pitch = 60.0F + (10 - timeLeft) * 3.0F;
            }
        }
        matrices.method_22907(class_7833.field_40714.rotationDegrees(pitch));

        itemRenderer.method_23178(ModItems.SKATEBOARD.method_7854(), class_811.field_4319, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628());

        // Popped before calling super, so the base renderer draws with the transform it was given
        // rather than the rotated one.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(SkateboardEntity entity) {
        // Returns a fixed texture; the board's look comes from the item model drawn above.
        return class_1723.field_21668;
    }
}
