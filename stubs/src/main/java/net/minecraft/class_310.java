// Stand-in for Minecraft's MinecraftClient: its options, its player and the integrated server it starts.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    public static class_310 instance;
    public final MinecraftServer server = new MinecraftServer();
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;

    /**
     * Fires no START_CLIENT_TICK event here.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
