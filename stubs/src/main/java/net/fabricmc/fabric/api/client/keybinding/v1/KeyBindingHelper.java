// Stand-in for Fabric API's KeyBindingHelper: keeps the bindings, one per name.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> bindings = new ArrayList<>();

    /**
     * Unlike Fabric API, the binding's category is not registered here.
     */
    public static class_304 registerKeyBinding(class_304 binding) {
        for (class_304 other : bindings) {
            if (other.translationKey.equals(binding.translationKey)) throw new IllegalArgumentException("Two key bindings named " + binding.translationKey);
        }
        bindings.add(binding);
        return binding;
    }
}
