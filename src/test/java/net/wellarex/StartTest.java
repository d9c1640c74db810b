package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import net.wellarex.entity.ModEntities;
import net.wellarex.item.ModItems;
import net.wellarex.network.TrickPayload;
import net.wellarex.sound.ModSounds;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void modStartRegistersItsParts() {
        assertEquals(java.util.List.of(ModSounds.SKATE_ROLL, ModSounds.SKATE_STUNT), java.util.List.copyOf(class_7923.field_41172.entries.values()));
        class_1299<?> type = class_7923.field_41177.entries.get(class_2960.method_60655("wellarex", "skateboard"));
        assertSame(ModEntities.SKATEBOARD, type);
        assertEquals("0.6 0.4 field_17715", type.settings.width + " " + type.settings.height + " " + type.settings.spawnGroup);
        assertSame(ModItems.SKATEBOARD, class_7923.field_41178.entries.get(class_2960.method_60655("wellarex", "skateboard")));
        assertEquals(0.45, FabricDefaultAttributeRegistry.attributes.get(type).values.get(class_5134.field_23719));
        assertNotNull(PayloadTypeRegistry.playC2S().codecs.get(TrickPayload.ID));
        assertNotNull(ServerPlayNetworking.receivers.get(TrickPayload.ID));
        assertEquals(2, ServerTickEvents.START_SERVER_TICK.listeners.size());
    }

    @Test
    void clientStartRegistersRendererOneTrickKeyAndTickHandlers() {
        assertNotNull(EntityRendererRegistry.factories.get(ModEntities.SKATEBOARD));
        assertEquals(1, KeyBindingHelper.bindings.stream().filter(b -> b.translationKey.equals("key.wellarex.trick") && b.code == 'K').count());
        assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }
}
