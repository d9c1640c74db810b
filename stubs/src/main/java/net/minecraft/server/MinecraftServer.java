// Stand-in for Minecraft's integrated server: one world, its players and a task queue, ticked by the caller.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.class_1937;
import net.minecraft.class_3324;

public class MinecraftServer {
    public class_1937 world;
    private final class_3324 players = new class_3324();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void method_3735() {
        world = new class_1937(false);
    }

    public class_3324 method_3760() {
        return players;
    }

    public void method_3782() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        // Only the start-of-tick event fires; Fabric's end-of-tick event, which the real server
        // fires, never does here.
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        world.tick();
    }
}
