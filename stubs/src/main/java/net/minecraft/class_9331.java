// Stand-in for Minecraft's ComponentType: a key, known by identity.
package net.minecraft;

public final class class_9331<T> {}
