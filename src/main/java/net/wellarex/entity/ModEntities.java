/*
 * Registers the skateboard entity type, with id wellarex:skateboard and size 0.6 by 0.4, in a
 * static field initializer.
 */
package net.wellarex.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.wellarex.WellaRex;

public class ModEntities {

    public static final class_1299<SkateboardEntity> SKATEBOARD = class_2378.method_10230(class_7923.field_41177,
        class_2960.method_60655("wellarex", "skateboard"),
        class_1299.class_1300.method_5903(SkateboardEntity::new, class_1311.field_17715)
            .method_17687(0.6f, 0.4f)
            .method_5905("skateboard"));

    /**
     * Only logs. Calling it forces this class to load, which runs the SKATEBOARD registration, so
     * it must run before anything reads SKATEBOARD.
     */
    public static void registerModEntities() {
        WellaRex.LOGGER.info("Registering Mod Entities for " + WellaRex.MOD_ID);
    }
}
