// Stand-in for Minecraft's Button: a labelled box that a left click presses.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
public class Button {
    public interface OnPress { void onPress(Button button); }
    private final Component message; private final OnPress onPress;
    private int x, y, width, height;
    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
    public Button build() { return this; }
    public boolean mouseClicked(MouseButtonEvent event) {
        boolean inside = event.x() >= x && event.x() < x + width && event.y() >= y && event.y() < y + height;
        if (inside && event.button() == 0) onPress.onPress(this);
        // Any button inside the box gives true, while the game's widget returns false for a button
        // it does not press.
        return inside;
    }
    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.fill(x, y, x + width, y + height, 0xFF555555);
        graphics.centeredText(null, message.text(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
