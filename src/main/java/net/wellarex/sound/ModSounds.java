/*
 * Declares two sound events and registers them in the field_41172 registry under the wellarex
 * namespace; registerModSounds must run for the entries to exist.
 */
package net.wellarex.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 SKATE_ROLL = class_3414.method_47908(class_2960.method_60655("wellarex", "skate_roll"));
    public static final class_3414 SKATE_STUNT = class_3414.method_47908(class_2960.method_60655("wellarex", "skate_stunt"));

    public static void registerModSounds() {
        // Each id here must match the one the event was built with, or the registry key and the
        // event's own id would differ.
        class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("wellarex", "skate_roll"), SKATE_ROLL);
        class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("wellarex", "skate_stunt"), SKATE_STUNT);
    }
}
