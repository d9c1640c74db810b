/*
 * Runs on the server to show a skateboard under every player holding one, using an invisible armor
 * stand per player UUID. Each tick it first prunes stands whose player is gone, in another world
 * or no longer holding the board. It then spawns missing stands and moves each one under its
 * player at their yaw. A trick recorded in the held stack's custom data, as a start time and a
 * type, spins the stand's pose once. All stands are removed when the server stops.
 */
package net.wellarex.entity;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_2379;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.wellarex.item.ModItems;

public class SkateboardEntityHandler {
    // Invisible armor stands showing the held skateboard under each player, by player UUID
    private static final HashMap<UUID, class_1531> boards = new HashMap<>();

    public static void register() {
        // Removed before the world is saved, so no stand outlives the server.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            boards.values().forEach(class_1531::method_31472);
            boards.clear();
        });

        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // Removes stands whose player has left, is in another world or no longer holds a
            // skateboard in the main hand, before new ones are spawned.
            boards.entrySet().removeIf(entry -> {
                class_3222 player = server.method_3760().method_14602(entry.getKey());

                if (player == null || entry.getValue().method_37908() != player.method_37908() || !player.method_6047().method_31574(ModItems.SKATEBOARD)) {
                    entry.getValue().method_31472();
                    return true;
                }
                return false;
            });

            // Checks every online player. The map keeps one stand per UUID, so a stand is spawned
            // only on the first tick a held board is seen, or after its stand was pruned.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_6047().method_31574(ModItems.SKATEBOARD)) {
                    UUID uuid = player.method_5667();

                    if (!boards.containsKey(uuid)) {
                        class_1531 board = class_1299.field_6131.method_5883(player.method_37908());
                        // If creation returns null, nothing is stored and the next tick tries
                        // again.
                        if (board != null) {
                            board.method_5648(true);
                            board.method_5875(true);

                            // Marker, Invisible and NoGravity are set by round-tripping the stand
                            // through NBT: its state is written out, the flags are added, and it
                            // is read back before spawning.
                            class_2487 nbt = new class_2487();
                            board.method_5647(nbt);
                            nbt.method_10556("Marker", true);
                            nbt.method_10556("Invisible", true);
                            nbt.method_10556("NoGravity", true);
                            board.method_5651(nbt);

                            // The skateboard is put in slot field_6169 before the stand enters the
                            // world.
                            board.method_5673(class_1304.field_6169, new class_1799(ModItems.SKATEBOARD));
                            player.method_37908().method_8649(board);
                            boards.put(uuid, board);
                        }
                    }

                    class_1531 board = boards.get(uuid);
                    if (board != null) {
                        // Repositioned every server tick, 1.6 below the player's y and turned to
                        // their yaw.
                        board.method_5814(player.method_23317(), player.method_23318() - 1.6, player.method_23321());
                        board.method_36456(player.method_36454());

                        class_1799 heldSkateboard = player.method_6047();

                        // Falls back to field_49302 when the stack has no custom data. Missing
                        // keys read as 0, so an untouched board never spins.
                        class_9279 customData = heldSkateboard.method_57825(class_9334.field_49628, class_9279.field_49302);
                        class_2487 currentData = customData.method_57461();

                        long startTime = currentData.method_10537("trick_time");
                        int type = currentData.method_10550("trick_id");

                        long currentTime = player.method_37908().method_8510();
                        // Example: trick_time 1000, world time 1006 and type 1 give elapsed 6,
                        // progress 0.4 and a Z rotation of 144 degrees. From elapsed 15 on, or for
                        // types other than 1 and 2, there is no rotation.
                        long elapsedTime = currentTime - startTime;

                        float rotationZ = 0.0f;
                        float rotationY = 0.0f;

                        // A trick spins the board once over 15 ticks
                        if (startTime > 0 && elapsedTime < 15) {
                            float progress = elapsedTime / 15.0f;

                            if (type == 1) {
                                rotationZ = 360.0f * progress;
                            } else if (type == 2) {
                                rotationY = 360.0f * progress;
                            }
                        }

                        // Set every tick, so when no trick is running the pose returns to 0, 0, 0.
                        board.method_6919(new class_2379(0.0f, rotationY, rotationZ));
                    }
                }
            }
        });
    }
}
