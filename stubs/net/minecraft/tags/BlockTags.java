// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;
/**
 * Matches names ending in _log only, while the game's tag also holds woods and stems.
 */
public class BlockTags { public static final TagKey<net.minecraft.world.level.block.Block> LOGS = new TagKey<>("_log"); }
