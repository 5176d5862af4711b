// Stand-in for Minecraft's Entity: something in a level at a point.
package net.minecraft.world.entity;
public class Entity {
    public final net.minecraft.world.level.Level level; public final double x, y, z;
    public Entity(net.minecraft.world.level.Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
}
