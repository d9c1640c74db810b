// Stand-in for Minecraft's ItemUsageContext: a player's use of the held stack on a block face.
package net.minecraft;

public record class_1838(class_1657 method_8036, class_2338 method_8037, class_2350 method_8038) {
    /**
     * Always the main hand; Minecraft's uses the context's hand.
     */
    public class_1799 method_8041() { return method_8036.method_6047(); }
    public float method_8044() { return method_8036.method_36454(); }
    public class_1937 method_8045() { return method_8036.method_37908(); }
}
