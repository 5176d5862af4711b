// Stand-in for Minecraft's Screen: a GUI page with buttons.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
public class Screen {
    private final List<Button> widgets = new ArrayList<>();
    protected Minecraft minecraft;
    public int width, height;
    /**
     * The title is dropped here, while the game's Screen keeps it.
     */
    protected Screen(Component title) { }
    public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; widgets.clear(); init(); }
    protected void init() { }
    protected <T extends Button> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public boolean isPauseScreen() { return true; }
    public void onClose() { minecraft.setScreen(null); }
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return widgets.stream().anyMatch(w -> w.mouseClicked(event)); }
    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) { return false; }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractBackground(graphics, mouseX, mouseY, partialTick);
        widgets.forEach(w -> w.extractRenderState(graphics));
    }
    /**
     * A flat fill here, while the game blurs or shades the world behind the screen.
     */
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(0, 0, width, height, 0xC0101010); }
}
