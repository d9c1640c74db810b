/*
 * Runs at mod startup on both sides. It registers sounds, entities and items, and gives the
 * skateboard entity its default attributes. It also registers the empty client-to-server
 * TrickPayload. When that packet arrives, the server checks whether the sender's vehicle is a
 * SkateboardEntity and, if so, asks it to start a trick. Finally it registers the server tick
 * handlers for skating and for held boards.
 */
package net.wellarex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.wellarex.entity.ModEntities;
import net.wellarex.entity.SkateboardEntity;
import net.wellarex.entity.SkateboardEntityHandler;
import net.wellarex.event.SkatingHandler;
import net.wellarex.item.ModItems;
import net.wellarex.network.TrickPayload;
import net.wellarex.sound.ModSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellaRex implements ModInitializer {
    public static final String MOD_ID = "wellarex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModSounds.registerModSounds();
        ModEntities.registerModEntities();
        ModItems.registerModItems();

        FabricDefaultAttributeRegistry.register(ModEntities.SKATEBOARD, SkateboardEntity.createAttributes());

        // The payload type is registered for the client-to-server direction before a receiver for
        // it is added, so the packet can be decoded when it arrives.
        PayloadTypeRegistry.playC2S().register(TrickPayload.ID, TrickPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(TrickPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_1297 vehicle = context.player().method_5854();
                // Only a rider of a skateboard starts a trick; from any other vehicle or none the
                // packet does nothing. triggerTrick applies its own cooldown and ground checks, so
                // repeated packets are harmless.
                if (vehicle instanceof SkateboardEntity skateboard) {
                    skateboard.triggerTrick();
                }
            });
        });

        SkatingHandler.register();
        SkateboardEntityHandler.register();
    }
}
