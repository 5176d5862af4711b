// Stand-in for NeoForge's PlayerInteractEvent: a player's left click on a block.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player; private final BlockPos pos;
        /**
         * The game's event also carries the clicked face and an action such as start or abort.
         */
        public LeftClickBlock(Player player, BlockPos pos) { this.player = player; this.pos = pos; }
        public Player getEntity() { return player; }
        public Level getLevel() { return player.level; }
        public BlockPos getPos() { return pos; }
        // The main hand: the very stack in hotbar slot 36 + selected.
        public ItemStack getItemStack() { return player.inventoryMenu.slots.get(36 + player.getInventory().getSelectedSlot()).getItem(); }
    }
}
