package net.wellarex.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_5498;
import net.wellarex.entity.SkateboardEntity;

public class SkatingClientHandler {
    // Perspective the player had before skating switched it; null when nothing needs restoring
    private static class_5498 previousPerspective = null;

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
