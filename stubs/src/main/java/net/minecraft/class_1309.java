// Stand-in for Minecraft's LivingEntity: a player's control, equipment and status effects; moves by its velocity.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6250, field_6212, field_6283, field_6241;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880, class_1293> effects = new HashMap<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5642() instanceof class_1657 player) {
            method_49481(player, method_49482(player, new class_243(player.field_6212, 0, player.field_6250)));
        }
        // Moves by velocity alone, without Minecraft's gravity or drag; the controlling player's
        // input only reaches the two hooks.
        class_243 velocity = method_18798();
        method_5814(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {}
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) { return movementInput; }
    protected float method_49485(class_1657 controllingPlayer) { return 0; }

    /**
     * Always true, and it replaces any effect of the same kind; Minecraft's can refuse or merge
     * effects.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public Iterable<class_1799> method_5661() { return equipment.values(); }
    public class_1306 method_6068() { return class_1306.field_6183; }
}
