// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public boolean creative;

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    /**
     * Reads a plain flag, not a game mode.
     */
    public boolean method_7337() {
        return creative;
    }
}
