// Stand-in for Minecraft's ArmorStandEntity.
package net.minecraft;

public class class_1531 extends class_1309 {
    public boolean marker;
    public class_2379 headRotation;

    public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Writes only three of the flags Minecraft's armor stand saves.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10556("Marker", marker);
        nbt.method_10556("Invisible", invisible);
        nbt.method_10556("NoGravity", noGravity);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        marker = nbt.getBoolean("Marker");
        method_5648(nbt.getBoolean("Invisible"));
        method_5875(nbt.getBoolean("NoGravity"));
    }

    public void method_6919(class_2379 angle) {
        headRotation = angle;
    }
}
