// Stand-in for Minecraft's ItemStack: an item and a count, with no components set.
package net.minecraft;

public final class class_1799 {
    /**
     * Its item is null, not air.
     */
    public static final class_1799 field_8037 = new class_1799(null);
    public final class_1935 item;
    public int count = 1;

    public class_1799(class_1935 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 item) {
        return count > 0 && this.item == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        return fallback;
    }
}
