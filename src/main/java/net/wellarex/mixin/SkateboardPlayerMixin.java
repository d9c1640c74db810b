/*
 * Clears the model's field_3449 flag at the head of method_17087 whenever the entity rides a
 * SkateboardEntity, so the rest of that method runs as if the flag were off.
 */
package net.wellarex.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.wellarex.entity.SkateboardEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public class SkateboardPlayerMixin {
    //toggle off while riding a skateboard
    @Inject(method = "method_17087", at = @At("HEAD"))
    public void onSetAngles(class_1309 livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // A null method_5854 fails instanceof, leaving the flag untouched for other entities.
        if(livingEntity.method_5854() instanceof SkateboardEntity) {
            ((class_572)(Object)this).field_3449 = false;
        }
    }
}
