/*
 * Forces a fixed leg pose on the model whenever the rendered entity rides a SkateboardEntity. The
 * hook runs at the tail of method_17087, after the model's own angle code, so its values replace
 * whatever that code set.
 */
package net.wellarex.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.wellarex.entity.SkateboardEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_591.class)
public class PlayerModelMixin {

    @Inject(method = "method_17087", at = @At("TAIL"))
    private void onSetAngles(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // instanceof is false for a null vehicle, so entities not riding anything keep the normal
        // pose.
        if (entity.method_5854() instanceof SkateboardEntity) {
            class_572<?> model = (class_572<?>) (Object) this;
            // Rotate the legs to rest on the skateboard
            // Move the legs slightly apart
            model.field_3397.field_3654 = -0.3f;
            // The two legs get opposite values of 0.3 on field_3654, while field_3675 and
            // field_3674 are zeroed on both.
            model.field_3392.field_3654 = 0.3f;
            model.field_3397.field_3675 = 0f;
            model.field_3392.field_3675 = 0f;
            model.field_3397.field_3674 = 0f;
            model.field_3392.field_3674 = 0f;
        }
    }
}
