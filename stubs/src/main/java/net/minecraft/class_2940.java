// Stand-in for Minecraft's TrackedData: a key, known by identity.
package net.minecraft;

public final class class_2940<T> {}
