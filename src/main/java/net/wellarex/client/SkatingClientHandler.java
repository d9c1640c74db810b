package net.wellarex.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5498;
import net.wellarex.entity.SkateboardEntity;
import net.wellarex.network.TrickPayload;

import org.lwjgl.glfw.GLFW;

public class SkatingClientHandler {
    // Perspective the player had before skating switched it; null when nothing needs restoring
    private static class_5498 previousPerspective = null;

    /**
     * Registered in a static initializer, so the key exists as soon as this class loads, even
     * before register() is called.
     */
    private static final class_304 TRICK_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.wellarex.trick",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_K,
            "category.wellarex.general"
    ));

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            boolean isSkating = client.field_1724.method_5854() instanceof SkateboardEntity;

            if (isSkating) {
                // Skating is shown from behind
                if (client.field_1690.method_31044() == class_5498.field_26664) {
                    previousPerspective = class_5498.field_26664;
                    client.field_1690.method_31043(class_5498.field_26665);
                }

                // Presses are sent only while on a skateboard, so presses made on foot queue up
                // and fire on the next mount.
                while (TRICK_KEY.method_1436()) {
                    ClientPlayNetworking.send(new TrickPayload());
                }

            } else {
                // Back to first person once off the board
                if (client.field_1690.method_31044() == class_5498.field_26665 && previousPerspective == class_5498.field_26664) {
                    client.field_1690.method_31043(class_5498.field_26664);
                }
                previousPerspective = null;
            }
        });
    }
}
