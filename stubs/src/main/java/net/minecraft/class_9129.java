// Stand-in for Minecraft's RegistryByteBuf: the payloads sent here write no bytes.
package net.minecraft;

public class class_9129 {}
