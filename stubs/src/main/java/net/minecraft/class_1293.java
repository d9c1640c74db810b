// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    public final class_6880 effect;
    public final int duration, amplifier;

    /**
     * ambient and showParticles are dropped here; Minecraft keeps both.
     */
    public class_1293(class_6880 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
