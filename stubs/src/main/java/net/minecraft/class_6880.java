// Stand-in for Minecraft's RegistryEntry: an attribute or a status effect, known by identity.
package net.minecraft;

public class class_6880 {}
