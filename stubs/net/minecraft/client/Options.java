// Stand-in for Minecraft's Options: the walk-forward key.
package net.minecraft.client;
public class Options { public final KeyMapping keyUp = new KeyMapping(); }
