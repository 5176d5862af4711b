// Stand-in for Minecraft's HitResult: what the crosshair points at.
package net.minecraft.world.phys;
/**
 * The game's Type also has ENTITY.
 */
public record HitResult(Type getType) { public enum Type { MISS, BLOCK } }
