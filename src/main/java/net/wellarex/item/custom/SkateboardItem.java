/*
 * Places a skateboard entity when the item is used on a block, and seats the user on it. The spawn
 * runs only when the world's field_9236 flag is false. A new entity is placed beside the clicked
 * face and added to the world. The held stack then shrinks by one unless the user has method_7337
 * set, and the user is mounted.
 */
package net.wellarex.item.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.wellarex.entity.ModEntities;
import net.wellarex.entity.SkateboardEntity;

public class SkateboardItem extends class_1792 {

    public SkateboardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!world.field_9236) {
            class_2338 pos = context.method_8037();
            class_2350 direction = context.method_8038();
            class_2338 spawnPos = pos.method_10093(direction);

            // Spawn the skateboard entity next to the clicked face of the block
            SkateboardEntity skateboard = ModEntities.SKATEBOARD.method_5883(world);
            if (skateboard != null) {
                // The +0.5 offsets centre the board in the block column and +0.3 lifts it, so
                // spawnPos (10, 65, -3) gives (10.5, 65.3, -2.5).
                skateboard.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264() + 0.3,
                        spawnPos.method_10260() + 0.5,
                        context.method_8044(),
                        0.0F
                );
                world.method_8649(skateboard);
                // The context may carry no user, so the user is null-checked before the stack is
                // shrunk and again before mounting.
                if (context.method_8036() != null && !context.method_8036().method_7337()) {
                    context.method_8041().method_7934(1);
                }
                // Put the player on the skateboard
                if (context.method_8036() != null) {
                    context.method_8036().method_5804(skateboard);
                }
            }
        }
        // Returns field_5812 whether or not anything was spawned, including when entity creation
        // gives null.
        return class_1269.field_5812;
    }
}
