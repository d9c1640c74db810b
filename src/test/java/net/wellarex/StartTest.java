/*
 * Checks what mod and client start-up register, through the public maps and lists of the
 * registries and events, and that every registered sound has an .ogg file and the item, entity and
 * trick key names have en_us lang entries. Counts and orders are exact, so an extra tick listener
 * or another sound fails these checks.
 */
package net.wellarex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.*;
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
        class_2960 id = class_2960.method_60655("wellarex", "skateboard");
        // Exactly these two sounds, roll before stunt, make up the whole sound registry.
        assertEquals(List.of(ModSounds.SKATE_ROLL, ModSounds.SKATE_STUNT), List.copyOf(class_7923.field_41172.entries.values()));
        class_1299<?> type = class_7923.field_41177.entries.get(id);
        assertEquals(List.of(0.6f, 0.4f, class_1311.field_17715), List.of(type.settings.width, type.settings.height, type.settings.spawnGroup));
        assertSame(ModItems.SKATEBOARD, class_7923.field_41178.entries.get(id));
        assertEquals(0.45, FabricDefaultAttributeRegistry.attributes.get(ModEntities.SKATEBOARD).values.get(class_5134.field_23719));
        assertNotNull(PayloadTypeRegistry.playC2S().codecs.get(TrickPayload.ID));
        assertNotNull(ServerPlayNetworking.receivers.get(TrickPayload.ID));
        assertEquals(2, ServerTickEvents.START_SERVER_TICK.listeners.size());
    }

    static JsonObject asset(String path) {
        // Reads a JSON object from the class path; a missing file gives a null stream and the
        // reader constructor throws.
        return JsonParser.parseReader(new InputStreamReader(StartTest.class.getResourceAsStream("/assets/wellarex/" + path))).getAsJsonObject();
    }

    @Test
    void everySoundAndNameHasItsAsset() {
        JsonObject sounds = asset("sounds.json"), lang = asset("lang/en_us.json");
        for (class_2960 sound : class_7923.field_41172.entries.keySet()) {
            // Each sound's first file is written namespace:name; the part after the colon names
            // the .ogg under sounds/, and an entry without a colon throws.
            String file = sounds.getAsJsonObject(sound.path()).getAsJsonArray("sounds").get(0).getAsString();
            assertNotNull(StartTest.class.getResource("/assets/wellarex/sounds/" + file.split(":")[1] + ".ogg"));
        }
        // The first registered key binding is taken as the trick key.
        class_304 trick = KeyBindingHelper.bindings.get(0);
        for (String key : new String[] {"item.wellarex.skateboard", "entity.wellarex.skateboard", trick.translationKey, trick.category}) {
            assertTrue(lang.has(key), key);
        }
    }

    @Test
    void clientStartRegistersRendererOneTrickKeyAndTickHandlers() {
        assertNotNull(EntityRendererRegistry.factories.get(ModEntities.SKATEBOARD));
        assertEquals(1, KeyBindingHelper.bindings.stream().filter(b -> b.translationKey.equals("key.wellarex.trick") && b.code == 'K').count());
        assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }
}
