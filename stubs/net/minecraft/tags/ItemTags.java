// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;
/**
 * Matches names ending in _log only, while the game's tag also holds woods and stems.
 */
public class ItemTags { public static final TagKey<net.minecraft.world.item.Item> LOGS = new TagKey<>("_log"); }
