// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft.world.entity.item;
import net.minecraft.world.item.ItemStack;
public class ItemEntity extends net.minecraft.world.entity.Entity {
    private final ItemStack stack;
    /**
     * The game's constructor also gives the item a random velocity.
     */
    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) { super(level, x, y, z); this.stack = stack; }
    public ItemStack getItem() { return stack; }
}
