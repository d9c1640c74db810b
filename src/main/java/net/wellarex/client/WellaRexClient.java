/*
 * Client startup. It attaches SkateboardEntityRenderer to the skateboard entity type, starts the
 * perspective handler and registers a trick key, K by default. After each client tick, every
 * queued press of that key sends one empty TrickPayload. A press is sent only when a player exists
 * and method_5765 is true for them; the server still checks that the vehicle is a skateboard.
 */
package net.wellarex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.wellarex.entity.ModEntities;
import net.wellarex.network.TrickPayload;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class WellaRexClient implements ClientModInitializer {

    /**
     * Static so the tick listener can read the binding that onInitializeClient registered.
     */
    private static class_304 trickKeyBinding;

    @Override
    public void onInitializeClient() {

        EntityRendererRegistry.register(ModEntities.SKATEBOARD, SkateboardEntityRenderer::new);
        SkatingClientHandler.register();

        trickKeyBinding = KeyBindingHelper.registerKeyBinding(
            new class_304(
                "key.wellarex.trick",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.wellarex.keys"
            )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            // The presses are drained in a loop, so several presses within one tick each send a
            // packet; each packet is then filtered by the server's cooldown.
            while (trickKeyBinding.method_1436()) {

                if (client.field_1724 != null && client.field_1724.method_5765()) {

                    ClientPlayNetworking.send(new TrickPayload());
                }
            }
        });
    }
}
