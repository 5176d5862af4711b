// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;
import net.minecraft.tags.TagKey;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item; private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public void grow(int amount) { count += amount; }
    /**
     * Tags match by name ending here, unlike Minecraft's registry-defined item tags.
     */
    public boolean is(TagKey<Item> tag) { return tag.contains(getItem().name()); }
    public ItemStack split(int amount) { int taken = Math.min(amount, getCount()); shrink(taken); return new ItemStack(item, taken); }
}
