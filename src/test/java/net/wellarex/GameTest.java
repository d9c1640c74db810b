/*
 * Base for the game tests: before each one it calls Main.start, keeps the server world and client
 * player in fields, and resets that player to standing on the ground, unmounted, with an empty
 * hand; the helpers spawn players and boards and run client ticks.
 */
package net.wellarex;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.wellarex.entity.*;
import net.wellarex.item.ModItems;

import org.junit.jupiter.api.BeforeEach;

// The tests share one game; each makes its own players and boards.
abstract class GameTest {
    static class_310 client;
    static class_1937 world;
    class_746 me;

    @BeforeEach
    void start() throws Exception {
        client = Main.start();
        world = client.server.world;
        me = client.field_1724;
        // The game is shared, so a rider left over from an earlier test is unseated first.
        if (me.method_5765()) me.method_5854().method_5772();
        hold(me, false);
        me.method_24830(true);
    }

    static void hold(class_1657 player, boolean board) {
        player.method_5673(class_1304.field_6173, board ? new class_1799(ModItems.SKATEBOARD) : class_1799.field_8037);
    }

    static class_3222 player(class_1937 in, boolean holdingBoard) {
        class_3222 player = new class_3222(in);
        hold(player, holdingBoard);
        in.method_8649(player);
        return player;
    }

    static SkateboardEntity board(class_1937 in, class_1657 rider) {
        SkateboardEntity board = ModEntities.SKATEBOARD.method_5883(in);
        board.method_24830(true);
        in.method_8649(board);
        if (rider != null) rider.method_5804(board);
        return board;
    }

    static void tick(int ticks) {
        Main.tick(client, ticks);
    }
}
