// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10093(class_2350 side) {
        return new class_2338(method_10263() + side.x, method_10264() + side.y, method_10260() + side.z);
    }
}
