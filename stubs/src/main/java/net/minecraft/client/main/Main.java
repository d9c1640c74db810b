// Stand-in for Minecraft's client launcher: does the host's part of a start and no more.
package net.minecraft.client.main;

import net.fabricmc.api.*;
import net.fabricmc.loader.Loader;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class Main {
    // Once per JVM: the client, the mods' entrypoints, the world and one player.
    public static synchronized class_310 start() throws Exception {
        if (class_310.instance != null) return class_310.instance;
        class_310 client = class_310.instance = new class_310();
        for (ModInitializer mod : Loader.entrypoints("main", ModInitializer.class)) mod.onInitialize();
        for (ClientModInitializer mod : Loader.entrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        client.server.method_3735();
        client.field_1724 = new class_746(client.server.world);
        client.server.world.method_8649(client.field_1724);
        client.server.method_3760().method_14571().add(client.field_1724);
        return client;
    }

    // Each tick, the client's and then the integrated server's.
    public static void tick(class_310 client, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            client.tick();
            client.server.method_3748(() -> true);
        }
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        tick(client, 20);
        System.out.println("Ran 20 ticks; the world holds " + client.server.world.entities.size() + " entities.");
    }
}
