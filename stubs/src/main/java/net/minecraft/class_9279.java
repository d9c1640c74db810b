// Stand-in for Minecraft's NbtComponent; stacks here carry no data.
package net.minecraft;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279();

    public class_2487 method_57461() {
        return new class_2487();
    }
}
