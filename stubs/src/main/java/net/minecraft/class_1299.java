// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Width and height stay 0 here, while Minecraft's armor stand type has a size.
     */
    public static final class_1299<class_1531> field_6131 = class_1300.method_5903(class_1531::new, class_1311.field_17715).method_5905("armor_stand");
    public final class_1300<T> settings;

    private class_1299(class_1300<T> settings) {
        this.settings = settings;
    }

    public T method_5883(class_1937 world) {
        return settings.factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        public final class_1311 spawnGroup;
        public float width, height;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(this);
        }
    }
}
