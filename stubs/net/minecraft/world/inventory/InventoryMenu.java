// Stand-in for Minecraft's InventoryMenu: 46 slots and the stack carried on the cursor.
package net.minecraft.world.inventory;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.ItemStack;
public class InventoryMenu {
    /**
     * Every slot takes any stack, unlike the game's armour slots.
     */
    public final List<Slot> slots = Stream.generate(Slot::new).limit(46).toList();
    private ItemStack carried = ItemStack.EMPTY;
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
}
