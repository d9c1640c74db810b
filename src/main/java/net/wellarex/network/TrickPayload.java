/*
 * Empty network message identified as wellarex:trick; its codec writes no data and every decode
 * yields the one shared instance.
 */
package net.wellarex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record TrickPayload() implements class_8710 {
    public static final class_8710.class_9154<TrickPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("wellarex", "trick"));
    public static final class_9139<class_9129, TrickPayload> CODEC = class_9139.method_56431(new TrickPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
