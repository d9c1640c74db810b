/*
 * Registers the skateboard item under wellarex:skateboard in the item registry as soon as the
 * class is initialized.
 */
package net.wellarex.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.wellarex.WellaRex;
import net.wellarex.item.custom.SkateboardItem;

public class ModItems {

    public static final class_1792 SKATEBOARD = class_2378.method_10230(class_7923.field_41178,
        class_2960.method_60655("wellarex", "skateboard"),
        new SkateboardItem(new class_1792.class_1793()));

    /**
     * Only logs; calling it initializes the class, which runs the registration above.
     */
    public static void registerModItems() {
        WellaRex.LOGGER.info("Registering Mod Items for " + WellaRex.MOD_ID);
    }
}
