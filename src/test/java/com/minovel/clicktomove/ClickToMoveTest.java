/*
 * Plays whole games through the launcher with typed commands and checks the lines that a final
 * show prints: the screen, the frame, the selected slot, walking, the cursor stack, filled slots,
 * blocks and item entities. play keeps only the last command's output, so show must come last. The
 * mod's listeners sit on a static bus that is loaded once per JVM, so every game in a run shares
 * them.
 */
package com.minovel.clicktomove;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/** The jobs driven through the launcher. Menu: centre 213 120; hotbar slot 36 at 213 40, 37 at 264 59, 38 at 291 107. */
class ClickToMoveTest {
    /**
     * With no screen open only the button and the aimed block matter, so HIT and OPEN work at any
     * point.
     */
    static final String OPEN = "click 200 120 2", HIT = "click 200 120 0", ZOOM_IN = "click 343 115 0";

    /** The lines that the last command prints. */
    static List<String> play(String... commands) { return play(Main.startGame(), commands); }

    /**
     * Reuses the given game so that later calls see earlier state. show prints the frame drawn
     * after the command before it, because run draws only after making its own output.
     */
    static List<String> play(Main game, String... commands) {
        String out = "";
        for (String command : commands) out = game.run(command);
        return List.of(out.split("\n"));
    }

    static void has(List<String> out, String... lines) {
        for (String line : lines) assertTrue(out.contains(line), line + " missing in " + out);
    }

    @Test void startingGamesLoadsTheModOnce() {
        Main.startGame();
        // play starts a second game. Had the listeners been registered twice, one left press at
        // nothing would toggle walking twice and leave it false.
        has(play("give 36 oak_log", "block 0 64 2 oak_log", "aim 0 64 2", HIT, "aim none", HIT, "show"), "walking: true", "entity crafting_table x1 at 0.5 64.5 2.5");
    }

    @Test void middleClickOpensTheMenuWithoutPausing() {
        Main game = Main.startGame();
        has(play(game, OPEN, "show"), "screen: RadialSurvivalScreen");
        // The menu overrides the stub's default, under which every screen pauses.
        assertFalse(game.minecraft.screen.isPauseScreen());
    }

    @Test void leftClickAtNothingTogglesWalkingButNotOnABlock() {
        has(play("aim none", HIT, "show"), "walking: true");
        has(play("aim none", HIT, HIT, "show"), "walking: false");
        has(play("block 0 64 2 stone", "aim 0 64 2", HIT, "show"), "walking: false");
    }

    @Test void hittingALogWithALogCraftsATable() {
        List<String> out = play("give 36 oak_log 3", "block 0 64 2 birch_log", "aim 0 64 2", HIT, "show");
        // Any log fits: an oak log in hand on a birch log uses one of three, so 3 becomes 2, and
        // the table lands at the block's centre.
        has(out, "slot 36: oak_log x2", "entity crafting_table x1 at 0.5 64.5 2.5");
        assertFalse(out.contains("block 0 64 2: birch_log"));
        assertTrue(play("give 36 oak_log", "block 0 64 2 oak_log", "aim 0 64 2", HIT, "show").stream().noneMatch(l -> l.startsWith("slot 36")));
    }

    @Test void nothingChangesWithoutALogInHandOrALogBlock() {
        has(play("give 36 stone", "block 0 64 2 oak_log", "aim 0 64 2", HIT, "show"), "slot 36: stone x1", "block 0 64 2: oak_log");
        List<String> out = play("give 36 oak_log", "block 0 64 2 stone", "aim 0 64 2", HIT, "show");
        has(out, "slot 36: oak_log x1", "block 0 64 2: stone");
        assertTrue(out.stream().noneMatch(l -> l.startsWith("entity")), out.toString());
    }

    @Test void aClientSideLevelIsLeftAlone() {
        Main.startGame();
        // A level built with true is client side. The event goes straight to the bus and must
        // change nothing.
        Level level = new Level(true);
        Player player = new Player(level, 0.5, 64, 0.5);
        player.inventoryMenu.slots.get(36).set(new ItemStack(Items.OAK_LOG, 2));
        level.blocks.put(new BlockPos(0, 64, 2), Blocks.OAK_LOG);
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, new BlockPos(0, 64, 2)));
        assertEquals(2, player.inventoryMenu.slots.get(36).getItem().getCount());
        assertEquals(1, level.blocks.size());
        assertTrue(level.entities.isEmpty());
    }

    @Test void menuDrawsSlotsRingsHintAndCarriedStack() {
        List<String> out = play("give 36 oak_log 5", "give 5 stone", OPEN, "show");
        // The selected slot 36 draws the picked texture 12 up and left of its centre at 213 40,
        // which gives 201 28, with its count 4 further in.
        has(out, "text \"Backpack\" 81 65 #FFFFFF", "blit clicktomove:textures/gui/inventory_slot_helmet.png 359 46 24 24", "item stone 363 50",
                "blit clicktomove:textures/gui/inventory_slot_picked.png 201 28 24 24", "count 5 205 32", "blit clicktomove:textures/gui/inventory_slot.png 252 47 24 24",
                "text \"Hint: Hit a Log with another Log to craft a Workbench!\" 213 210 #AAAAAA");
        assertTrue(out.get(1).matches("fill 0 0 427 240 #..000000") && out.stream().noneMatch(l -> l.contains("slot_2")), out.toString());
        // With a chest in slot 35 and logs on the cursor, the carried stack sits 8 up and left of
        // the click, so 210 45 becomes 202 37.
        has(play("give 35 chest", "give 36 oak_log 5", OPEN, "click 210 45 0", "show"), "item oak_log 202 37",
                "blit clicktomove:textures/gui/inventory_slot_2.png 201 58 24 24 #70FFFFFF", "blit clicktomove:textures/gui/inventory_slot_4.png 201 108 24 24 #70FFFFFF");
    }

    @Test void scrollingSelectsTheNeighbourSlotAndWraps() {
        has(play(OPEN, "scroll 1", "show"), "selected: 8");
        // Scrolling by 1 steps the slot down with a wrap and -1 steps it up: 0, then 8, then 0,
        // then 1.
        has(play(OPEN, "scroll 1", "scroll -1", "scroll -1", "show"), "selected: 1");
    }

    @Test void clicksPickUpPutDownTopUpSwapAndDrop() {
        // Right on 5 takes (5 + 1) / 2 = 3. Left on 62 puts down min(3, 64 - 62) = 2. Right then
        // returns one, so 2 + 1 = 3.
        has(play("give 36 oak_log 5", "give 37 oak_log 62", OPEN, "click 213 40 1", "click 264 59 0", "click 213 40 1", "show"),
                "slot 37: oak_log x64", "slot 36: oak_log x3", "carried: empty");
        // A different stack swaps with the cursor. A right click at 20 200 then drops one log at
        // the player.
        has(play("give 36 oak_log 5", "give 38 stone 2", OPEN, "click 291 107 0", "click 213 40 0", "click 20 200 1", "show"),
                "slot 36: stone x2", "carried: oak_log x4", "entity oak_log x1 at 0.5 64.0 0.5");
        has(play("give 36 oak_log 5", OPEN, "click 213 40 0", "click 20 200 0", "show"), "carried: empty", "entity oak_log x5 at 0.5 64.0 0.5");
    }

    @Test void zoomSwapsDeepRowsWithTheHotbarOnlyWithABackpack() {
        Main game = Main.startGame();
        // Without a chest in slot 35 the zoom swaps nothing.
        has(play(game, "give 36 oak_log 5", "give 9 stone 7", OPEN, ZOOM_IN, "show"), "slot 9: stone x7", "slot 36: oak_log x5");
        play(game, "give 35 chest", "give 18 chest 8", "give 27 crafting_table 9", "give 34 birch_log 2");
        // With the chest in place, the first zoom swaps row 9 to 17 with the hotbar 36 to 44.
        has(play(game, ZOOM_IN, "show"), "slot 36: stone x7", "slot 9: oak_log x5");
        // Row 27 swaps 27-34 with 36-43: the backpack slot 35 and hotbar slot 44 stay.
        has(play(game, ZOOM_IN, "give 44 oak_log 3", ZOOM_IN, "show"), "slot 36: crafting_table x9", "slot 43: birch_log x2", "slot 35: chest x1", "slot 44: oak_log x3");
        has(play(game, "click 343 140 0", "show"), "slot 36: chest x8", "slot 27: crafting_table x9");
        // Taking the chest out swaps every row back once the cursor is empty.
        has(play(game, "click 80 88 0", "show"), "carried: chest x1", "slot 36: chest x8");
        has(play(game, "click 20 200 0", "show"), "carried: empty", "slot 36: oak_log x5", "slot 9: stone x7", "slot 18: chest x8");
    }

    @Test void settingsXAndMiddleClickLeaveTheMenu() {
        has(play(OPEN, "click 50 20 0", "show"), "screen: PauseScreen");
        has(play(OPEN, "click 407 20 0", "show"), "screen: none");
        // With a screen open the mouse handler returns early, so the second middle press reaches
        // the menu, which closes.
        has(play(OPEN, OPEN, "show"), "screen: none");
    }
}
