// Stand-in for Minecraft's Player: its inventory menu is also its open container menu.
package net.minecraft.world.entity.player;
import net.minecraft.world.inventory.InventoryMenu;
public class Player extends net.minecraft.world.entity.Entity {
    /**
     * Fixed here, while the game switches containerMenu when a container opens.
     */
    public final InventoryMenu inventoryMenu = new InventoryMenu(), containerMenu = inventoryMenu;
    private final Inventory inventory = new Inventory();
    public Player(net.minecraft.world.level.Level level, double x, double y, double z) { super(level, x, y, z); }
    public Inventory getInventory() { return inventory; }
}
