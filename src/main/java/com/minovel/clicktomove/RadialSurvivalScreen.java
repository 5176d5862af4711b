/*
 * Shows the player's own inventory as a non-pausing radial menu: the hotbar as an outer ring, up
 * to three main-inventory rows as inner rings while a chest sits in the backpack slot (35), and
 * fixed boxes for backpack, offhand and armor. Every item move goes through handleContainerInput
 * on container 0, the player's inventory menu, so the screen keeps no item state of its own.
 * zoomLevel and hasChestEquipped are shared by rendering, hit-testing and the zoom buttons.
 * extractRenderState refreshes hasChestEquipped each frame and unwinds zoom swaps when the chest
 * is gone.
 */
package com.minovel.clicktomove;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class RadialSurvivalScreen extends Screen {
    private static final Identifier TEX_SLOT = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot.png");
    private static final Identifier TEX_SLOT_2 = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_2.png");
    private static final Identifier TEX_SLOT_3 = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_3.png");
    private static final Identifier TEX_SLOT_4 = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_4.png");
    private static final Identifier TEX_SLOT_PICKED = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_picked.png");
    private static final Identifier TEX_OFFHAND = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_offhand.png");
    private static final Identifier TEX_CHEST = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_chest.png");
    private static final Identifier TEX_HELMET = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_helmet.png");
    private static final Identifier TEX_CHESTPLATE = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_chestplate.png");
    private static final Identifier TEX_LEGGINGS = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_leggings.png");
    private static final Identifier TEX_BOOTS = Identifier.fromNamespaceAndPath("clicktomove", "textures/gui/inventory_slot_boots.png");
    /**
     * One texture per zoom level 0-3; renderRings shows how the hotbar and the inner rings pick
     * from it.
     */
    private final Identifier[] RING_TEX = {TEX_SLOT, TEX_SLOT_2, TEX_SLOT_3, TEX_SLOT_4};
    private final Identifier[] TEX_ARMOR = {TEX_HELMET, TEX_CHESTPLATE, TEX_LEGGINGS, TEX_BOOTS};
    /**
     * Menu slot ids of the four armor slots, in the same order as TEX_ARMOR and armorLabels;
     * shared by the hit test and renderCustomSlots.
     */
    private final int[] armorSlots = {5, 6, 7, 8};
    private final String[] armorLabels = {"Helmet", "Chestplate", "Leggings", "Boots"};
    private Button btnZoomIn, btnZoomOut, btnClose, settingsButton;
    /**
     * Set in init; extractRenderState fades the dimming overlay in over the first 500 ms after
     * this time.
     */
    private long openTime;
    private int zoomLevel = 0; // Number of deep rows currently swapped into the hotbar (0-3)
    /**
     * Recomputed at the start of every extractRenderState call from the backpack slot; gates the
     * inner rings and zooming in.
     */
    private boolean hasChestEquipped = false;

    /**
     * First menu slot id of each main-inventory row, in the order they are swapped in; row 27
     * stops at 34 because 35 is the backpack.
     */
    private final int[] deepRows = {9, 18, 27};
    private final int BACKPACK_SLOT = 35;

    public RadialSurvivalScreen() { super(Component.literal("Radial Survival Menu")); }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override protected void init() {
        super.init();
        openTime = System.currentTimeMillis();
        int centerX = width / 2;
        int centerY = height / 2;

        // Opens the pause screen in place of this one.
        settingsButton = Button.builder(Component.literal("Settings"), b -> minecraft.setScreen(new PauseScreen(true)))
                .bounds(10, 10, 80, 20).build();
        addRenderableWidget(settingsButton);

        btnClose = Button.builder(Component.literal("X"), b -> onClose()).bounds(width - 30, 10, 20, 20).build();
        addRenderableWidget(btnClose);

        // Zooming in swaps the next deep row into the hotbar: from level 0, hotbar 36-44 trades
        // with 9-17, then at level 1 the hotbar (now holding the old 9-17 items) trades with
        // 18-26, pushing those items one row deeper. A step is undone only by repeating the same
        // swap, so levels must be unwound in reverse order.
        btnZoomIn = Button.builder(Component.literal("+"), b -> {
            if (hasChestEquipped && zoomLevel < 3) {
                int targetRow = deepRows[zoomLevel];
                swapRowWithHotbar(targetRow);
                zoomLevel++;
            }
        }).bounds(centerX + 120, centerY - 15, 20, 20).build();

        // Decrements first so it repeats the swap that produced the current level, e.g. level 2
        // redoes the swap with row 18, returning the row-9 items to the hotbar.
        btnZoomOut = Button.builder(Component.literal("-"), b -> {
            if (zoomLevel > 0) {
                zoomLevel--;
                swapRowWithHotbar(deepRows[zoomLevel]);
            }
        }).bounds(centerX + 120, centerY + 10, 20, 20).build();

        addRenderableWidget(btnZoomIn);
        addRenderableWidget(btnZoomOut);
    }

    /**
     * Swaps each hotbar slot 36+i with targetSlotStart+i using three pickup clicks: lift the
     * hotbar stack onto the cursor, click the deep slot to exchange the cursor with its contents,
     * then drop the result into the hotbar. With an empty hotbar slot the second click just lifts
     * the deep stack, so the move still happens. The sequence starts from an empty cursor; a
     * carried stack would be placed by the first click instead.
     */
    private void swapRowWithHotbar(int targetSlotStart) {
        // Row 27 has only eight slots, so hotbar slot 44 stays in place when that row is swapped.
        int maxSlots = (targetSlotStart == 27) ? 8 : 9;
        for (int i = 0; i < maxSlots; i++) {
            int hotbarSlotId = 36 + i;
            int deepSlotId = targetSlotStart + i;

            // Operation 1: Pick up Hotbar item
            minecraft.gameMode.handleContainerInput(0, hotbarSlotId, 0, ContainerInput.PICKUP, minecraft.player);
            // Operation 2: Click Target slot
            minecraft.gameMode.handleContainerInput(0, deepSlotId, 0, ContainerInput.PICKUP, minecraft.player);
            // Operation 3: Put the Target item back in the Hotbar(second item)
            minecraft.gameMode.handleContainerInput(0, hotbarSlotId, 0, ContainerInput.PICKUP, minecraft.player);
        }
    }

    /**
     * Scrolling changes the selected hotbar slot with wrap-around: up from slot 0 gives (0 - 1 +
     * 9) % 9 = 8, down from 8 gives 0, and the +9 keeps the remainder non-negative. It falls
     * through to the default handling only when there is no player.
     */
    @Override
    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
        if (minecraft != null && minecraft.player != null) {
            int newSlot = minecraft.player.getInventory().getSelectedSlot();
            if (scrollY > 0) newSlot = (newSlot - 1 + 9) % 9;
            else if (scrollY < 0) newSlot = (newSlot + 1) % 9;
            minecraft.player.getInventory().setSelectedSlot(newSlot);
            return true;
        }
        return super.mouseScrolled(x, y, scrollX, scrollY);
    }

    /**
     * Middle click closes the screen. Left and right clicks become container buttons 0 and 1 of a
     * pickup click on the hovered slot; with no slot hovered but a stack on the cursor, the click
     * goes to slot -999, the vanilla outside-the-window slot, which throws the carried stack (one
     * item for button 1).
     */
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (event.button() == 2) { onClose(); return true; }
        if (event.button() == 0 || event.button() == 1) {
            int containerId = getHoveredContainerSlotId((int)event.x(), (int)event.y());
            int containerButton = (event.button() == 0) ? 0 : 1;
            if (containerId != -1) {
                minecraft.gameMode.handleContainerInput(0, containerId, containerButton, ContainerInput.PICKUP, minecraft.player);
                return true;
            }
            if (!minecraft.player.containerMenu.getCarried().isEmpty()) {
                minecraft.gameMode.handleContainerInput(0, -999, containerButton, ContainerInput.PICKUP, minecraft.player);
                return true;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }

    /**
     * Hit-tests in a fixed priority: hotbar ring, then the visible deep rings from the outermost
     * in, then the backpack, offhand and armor boxes; the first match wins and -1 means nothing
     * hovered. The coordinates repeat those in renderRings and renderCustomSlots, so a layout
     * change must be made in both places.
     */
    private int getHoveredContainerSlotId(int mouseX, int mouseY) {
        int centerX = width / 2; int centerY = height / 2;

        // Hotbar (36-44)
        int res = checkRingCollision(mouseX, mouseY, centerX, centerY, 80, 36);
        if (res != -1) return res;

        // Deep Row Logic (Matches Rendering)
        if (hasChestEquipped) {
            // The first row not yet swapped into the hotbar sits at radius 50 and each further row
            // 25 closer to the centre, so at zoomLevel 1 row 18 is at 50 and row 27 at 25.
            int deepRadius = 50;
            for (int i = zoomLevel; i < 3; i++) {
                res = checkRingCollision(mouseX, mouseY, centerX, centerY, deepRadius, deepRows[i]);
                if (res != -1) return res;
                deepRadius -= 25;
            }
        }

        // UI Slots (35 is Backpack, 45 is Offhand, 5-8 are Armor)
        int backpackX = centerX - 140; int backpackY = centerY - 40;
        // Each box spans from 4 pixels before the item to 20 after it, the 24-pixel slot texture
        // drawn around the 16-pixel item.
        if (mouseX >= backpackX - 4 && mouseX <= backpackX + 20 && mouseY >= backpackY - 4 && mouseY <= backpackY + 20) return BACKPACK_SLOT;
        int offhandX = centerX - 140; int offhandY = centerY + 20;
        if (mouseX >= offhandX - 4 && mouseX <= offhandX + 20 && mouseY >= offhandY - 4 && mouseY <= offhandY + 20) return 45;
        int armorX = centerX + 150; int armorStartY = centerY - 70;
        for (int i = 0; i < 4; i++) {
            // Armor boxes step down 45 pixels: helmet at centerY - 70, then -25, +20 and +65.
            int currentY = armorStartY + (i * 45);
            if (mouseX >= armorX - 4 && mouseX <= armorX + 20 && mouseY >= currentY - 4 && mouseY <= currentY + 20) return armorSlots[i];
        }
        return -1;
    }

    /**
     * Slot i sits at (i * 40 - 90) degrees, so slot 0 is at the top and, with screen y growing
     * downward, the rest follow clockwise, nine slots at 40 degrees filling the circle. For radius
     * 80 and i = 3 the angle is 30 degrees: (int)(80 * 0.866) = 69 and (int)(80 * 0.5) = 40, so
     * the item lands at centerX + 61, centerY + 32 after the -8 that centres the 16-pixel icon.
     */
    private int checkRingCollision(int mouseX, int mouseY, int centerX, int centerY, int radius, int slotStart) {
        // The row starting at 27 has only 8 ring slots; slot 35 is the backpack slot
        int slotCount = (slotStart == 27) ? 8 : 9;
        for (int i = 0; i < slotCount; i++) {
            double angle = Math.toRadians((i * 40) - 90);
            int drawX = centerX + (int)(radius * Math.cos(angle)) - 8; int drawY = centerY + (int)(radius * Math.sin(angle)) - 8;
            if (mouseX >= drawX - 4 && mouseX <= drawX + 20 && mouseY >= drawY - 4 && mouseY <= drawY + 20) return slotStart + i;
        }
        return -1;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Logic reset if backpack is removed
        ItemStack chestInSlot = minecraft.player.inventoryMenu.slots.get(BACKPACK_SLOT).getItem();
        // Checked every frame, so once the chest is removed and the cursor is empty, every row
        // swaps back, newest first, and the hotbar gets its items back.
        hasChestEquipped = chestInSlot.getItem() == Items.CHEST;
        // The unwind waits for an empty cursor because each swap is built from pickup clicks that
        // would otherwise place the carried stack.
        if (!hasChestEquipped && zoomLevel > 0 && minecraft.player.containerMenu.getCarried().isEmpty()) {
            while(zoomLevel > 0) {
                zoomLevel--;
                swapRowWithHotbar(deepRows[zoomLevel]);
            }
        }

        long elapsed = System.currentTimeMillis() - openTime;
        // The overlay alpha grows linearly over 500 ms and stops at 180: after 250 ms fadeProgress
        // is 0.5 and the fill colour is 90 << 24, black at alpha 90.
        float fadeProgress = Math.min(1.0f, elapsed / 500.0f);

        graphics.fill(0, 0, width, height, ((int)(180.0f * fadeProgress) << 24));
        // Widgets are drawn over the overlay, then the slots, rings and hint text, and the carried
        // stack last so it stays on top.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);

        renderCustomSlots(graphics); renderRings(graphics);
        graphics.centeredText(minecraft.font, "Hint: Hit a Log with another Log to craft a Workbench!", width / 2, height - 30, 0xAAAAAA);

        ItemStack carried = minecraft.player.containerMenu.getCarried();
        // The carried stack is offset by 8 so the 16-pixel icon is centred on the cursor.
        if (!carried.isEmpty()) { graphics.item(carried, mouseX - 8, mouseY - 8); graphics.itemDecorations(minecraft.font, carried, mouseX - 8, mouseY - 8); }
    }

    /**
     * Empty so that no stock background is drawn; the fill in extractRenderState does the dimming
     * instead.
     */
    @Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) { }

    /**
     * Draws the backpack, offhand and armor boxes at the positions getHoveredContainerSlotId
     * tests, each as a 24-pixel texture with the slot's item and its count or durability overlay.
     */
    private void renderCustomSlots(GuiGraphicsExtractor graphics) {
        int centerX = width / 2; int centerY = height / 2;
        int backpackX = centerX - 140; int backpackY = centerY - 40;
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEX_CHEST, backpackX - 4, backpackY - 4, 0, 0, 24, 24, 24, 24);
        graphics.centeredText(minecraft.font, "Backpack", backpackX + 8, backpackY - 15, 0xFFFFFF);
        ItemStack backpackItem = minecraft.player.inventoryMenu.slots.get(BACKPACK_SLOT).getItem();
        graphics.item(backpackItem, backpackX, backpackY); graphics.itemDecorations(minecraft.font, backpackItem, backpackX, backpackY);
        int offhandX = centerX - 140; int offhandY = centerY + 20;
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEX_OFFHAND, offhandX - 4, offhandY - 4, 0, 0, 24, 24, 24, 24);
        graphics.centeredText(minecraft.font, "Offhand", offhandX + 8, offhandY - 15, 0xFFFFFF);
        ItemStack offhandItem = minecraft.player.inventoryMenu.slots.get(45).getItem();
        graphics.item(offhandItem, offhandX, offhandY); graphics.itemDecorations(minecraft.font, offhandItem, offhandX, offhandY);
        int armorX = centerX + 150; int armorStartY = centerY - 70;
        for (int i = 0; i < 4; i++) {
            int currentY = armorStartY + (i * 45);
            graphics.blit(RenderPipelines.GUI_TEXTURED, TEX_ARMOR[i], armorX - 4, currentY - 4, 0, 0, 24, 24, 24, 24);
            graphics.centeredText(minecraft.font, armorLabels[i], armorX + 8, currentY - 12, 0xFFFFFF);
            ItemStack armorItem = minecraft.player.inventoryMenu.slots.get(armorSlots[i]).getItem();
            graphics.item(armorItem, armorX, currentY); graphics.itemDecorations(minecraft.font, armorItem, armorX, currentY);
        }
    }

    /**
     * The hotbar ring uses RING_TEX[zoomLevel] while inner row i uses RING_TEX[i + 1], so a row
     * keeps its texture when swapped in: row 18 (i = 1) is drawn with RING_TEX[2] as a ring, and
     * at zoomLevel 2 the hotbar, now holding those items, is drawn with RING_TEX[2] too.
     */
    private void renderRings(GuiGraphicsExtractor graphics) {
        int centerX = width / 2; int centerY = height / 2;

        // Draw Hotbar (outer ring, always shown)
        drawRing(graphics, 36, 80, true, RING_TEX[zoomLevel], centerX, centerY);

        // Draw remaining Deep Rows as inner rings while a backpack is equipped
        if (hasChestEquipped) {
            int deepRadius = 50;
            for (int i = zoomLevel; i < 3; i++) {
                drawRing(graphics, deepRows[i], deepRadius, false, RING_TEX[i + 1], centerX, centerY);
                deepRadius -= 25;
            }
        }
    }

    /**
     * Draws one ring of slots read straight from the player's inventory menu, placed with the same
     * angle formula as checkRingCollision. The 8-slot limit for row 27 applies only to inner
     * rings, so the hotbar always shows nine.
     */
    private void drawRing(GuiGraphicsExtractor graphics, int startSlot, int radius, boolean isHotbar, Identifier ringTexture, int centerX, int centerY) {
        int slotCount = (startSlot == 27 && !isHotbar) ? 8 : 9;
        for (int i = 0; i < slotCount; i++) {
            int slotIndex = startSlot + i;
            ItemStack stack = minecraft.player.inventoryMenu.slots.get(slotIndex).getItem();
            double angle = Math.toRadians((i * 40) - 90);
            int drawX = centerX + (int)(radius * Math.cos(angle)) - 8;
            int drawY = centerY + (int)(radius * Math.sin(angle)) - 8;

            if (isHotbar) {
                // Ring position i is hotbar slot 36 + i, so it compares directly with the selected
                // index 0-8; the selected slot gets the picked texture instead of the zoom
                // texture.
                boolean isSelected = (i == minecraft.player.getInventory().getSelectedSlot());
                Identifier tex = isSelected ? TEX_SLOT_PICKED : ringTexture;
                graphics.blit(RenderPipelines.GUI_TEXTURED, tex, drawX - 4, drawY - 4, 0.0F, 0.0F, 24, 24, 24, 24);
            } else {
                // Deep rows are semi-transparent (alpha 0x70)
                graphics.blit(RenderPipelines.GUI_TEXTURED, ringTexture, drawX - 4, drawY - 4, 0.0F, 0.0F, 24, 24, 24, 24, 0x70FFFFFF);
            }
            graphics.item(stack, drawX, drawY); graphics.itemDecorations(minecraft.font, stack, drawX, drawY);
        }
    }
}
