// Stand-in for Minecraft's ItemRenderer: draws nothing, and keeps what it was last asked to draw and where.
package net.minecraft;

import org.joml.Matrix4f;

public class class_918 {
    public class_1799 drawnStack;
    public Matrix4f drawnAt;

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        drawnStack = stack;
        drawnAt = new Matrix4f(matrices.method_23760().method_23761());
    }
}
