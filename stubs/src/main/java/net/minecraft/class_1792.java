// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    /**
     * Settings are ignored, unlike Minecraft.
     */
    public class_1792(class_1793 settings) {}

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public static class class_1793 {}
}
