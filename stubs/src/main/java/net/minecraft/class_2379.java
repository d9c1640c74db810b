// Stand-in for Minecraft's EulerAngle.
package net.minecraft;

public record class_2379(float pitch, float yaw, float roll) {}
