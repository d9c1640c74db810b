// Stand-in for Minecraft's KeyBinding: counts the presses of its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    // The game keeps one binding per key: the last one made.
    private static final Map<Integer, class_304> byKey = new HashMap<>();
    public final String translationKey, category;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        byKey.put(code, this);
    }

    // The keyboard: a press of a key reaches the binding that holds it.
    public static void press(int code) {
        class_304 binding = byKey.get(code);
        if (binding != null) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
