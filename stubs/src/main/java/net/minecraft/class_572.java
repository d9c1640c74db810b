// Stand-in for Minecraft's BipedEntityModel: poses only the legs.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3397 = new class_630(), field_3392 = new class_630();

    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Seated with the legs turned out while riding, else swinging with the walk.
        float swing = (float) Math.cos(limbAngle) * limbDistance;
        field_3397.field_3654 = field_3449 ? -1.4f : swing;
        field_3392.field_3654 = field_3449 ? -1.4f : -swing;
        field_3397.field_3675 = field_3449 ? -0.3f : 0f;
        field_3392.field_3675 = field_3449 ? 0.3f : 0f;
        field_3397.field_3674 = field_3392.field_3674 = 0f;
    }
}
