// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
/**
 * Only four of Minecraft's blocks.
 */
public class Blocks { public static final Block AIR = new Block("air"), OAK_LOG = new Block("oak_log"), BIRCH_LOG = new Block("birch_log"), STONE = new Block("stone"); }
