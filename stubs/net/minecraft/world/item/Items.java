// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
/**
 * Holds six of Minecraft's items.
 */
public class Items {
    public static final Item AIR = new Item("air"), OAK_LOG = new Item("oak_log"), BIRCH_LOG = new Item("birch_log"),
            STONE = new Item("stone"), CHEST = new Item("chest"), CRAFTING_TABLE = new Item("crafting_table");
}
