// Stand-in for Minecraft's MultiPlayerGameMode: carries out a PICKUP click on the player's menu.
package net.minecraft.client.multiplayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
public class MultiPlayerGameMode {
    /**
     * Applies the click at once with no packet, ignores containerId and input, and caps every
     * stack at 64 instead of at its item's own limit.
     */
    public void handleContainerInput(int containerId, int slotId, int button, ContainerInput input, Player player) {
        InventoryMenu menu = player.containerMenu;
        ItemStack carried = menu.getCarried();
        // Slot -999 is outside the window: left drops the carried stack, right one of it.
        if (slotId == -999) {
            if (!carried.isEmpty()) player.level.addFreshEntity(new ItemEntity(player.level, player.x, player.y, player.z, carried.split(button == 0 ? carried.getCount() : 1)));
            return;
        }
        Slot slot = menu.slots.get(slotId);
        ItemStack held = slot.getItem();
        if (carried.isEmpty()) {
            // Left takes the whole stack, right half of it, rounded up.
            menu.setCarried(held.split(button == 0 ? held.getCount() : (held.getCount() + 1) / 2));
        } else if (held.isEmpty() || held.getItem() == carried.getItem()) {
            // Left puts down all it can, right one; a stack holds 64 at most.
            int moved = Math.min(button == 0 ? carried.getCount() : 1, 64 - held.getCount());
            if (held.isEmpty()) slot.set(held = new ItemStack(carried.getItem(), 0));
            held.grow(moved);
            carried.shrink(moved);
        } else {
            slot.set(carried);
            menu.setCarried(held);
        }
    }
}
