// Stand-in for Minecraft's Block: a kind of block, by name.
package net.minecraft.world.level.block;
public record Block(String name) { }
