// Stand-in for Minecraft's Inventory: the selected hotbar slot, 0-8.
package net.minecraft.world.entity.player;
/**
 * Stores no stacks, unlike the game's Inventory.
 */
public class Inventory {
    private int selected;
    public int getSelectedSlot() { return selected; }
    public void setSelectedSlot(int slot) { selected = slot; }
}
