/*
 * Turns a held log struck against a log block into a crafting table: on a server-side left click,
 * one held log is used up, the block is destroyed and a crafting table item is dropped where it
 * stood.
 */
package com.minovel.clicktomove;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "clicktomove")
public class GameplayMechanicsHandler {

    @SubscribeEvent
    public static void onBlockHit(PlayerInteractEvent.LeftClickBlock event) {
        // The client copy of the event returns here, so the stack change and the spawn happen only
        // on the server.
        if (event.getLevel().isClientSide()) return;

        ItemStack handItem = event.getItemStack();
        BlockState targetBlock = event.getLevel().getBlockState(event.getPos());

        // Log in hand hits Log Block -> Crafting Table
        if (handItem.is(ItemTags.LOGS) && targetBlock.is(BlockTags.LOGS)) {
            // Prevent the normal hit handling
            event.setCanceled(true);

            // Consume one held log
            handItem.shrink(1);

            // Log is destroyed and transforms into a Crafting Table
            event.getLevel().destroyBlock(event.getPos(), false);
            // destroyBlock with false drops nothing, so the table is the only drop; it spawns at
            // the block centre, e.g. pos (10, 64, -3) gives (10.5, 64.5, -2.5).
            ItemEntity droppedTable = new ItemEntity(
                    event.getLevel(), event.getPos().getX() + 0.5, event.getPos().getY() + 0.5, event.getPos().getZ() + 0.5,
                    new ItemStack(Items.CRAFTING_TABLE));
            event.getLevel().addFreshEntity(droppedTable);
        }
    }
}
