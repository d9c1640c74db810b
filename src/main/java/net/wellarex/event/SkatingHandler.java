/*
 * Renews a short speed effect every server tick for each player who holds a skateboard and also
 * passes method_24828; nothing runs until register is called.
 */
package net.wellarex.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.wellarex.item.ModItems;

public class SkatingHandler {

    public static void register() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Check if the player is holding a skateboard in their main hand
                if (player.method_6047().method_31574(ModItems.SKATEBOARD) && player.method_24828()) {
                    // Apply speed boost
                    player.method_6092(new class_1293(
                            class_1294.field_5904, 20, 2, false, false
                    ));
                }
            }
        });
    }
}
