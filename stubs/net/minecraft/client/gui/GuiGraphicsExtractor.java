// Stand-in for Minecraft's GUI renderer: records each draw call as one line of text.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();
    public void fill(int x0, int y0, int x1, int y1, int color) { lines.add(String.format("fill %d %d %d %d #%08X", x0, y0, x1, y1, color)); }
    public void centeredText(Font font, String text, int x, int y, int color) { lines.add(String.format("text \"%s\" %d %d #%06X", text, x, y, color & 0xFFFFFF)); }
    public void item(ItemStack stack, int x, int y) { if (!stack.isEmpty()) lines.add("item " + stack.getItem().name() + " " + x + " " + y); }
    /**
     * Only counts above one are recorded, while the game also draws durability bars.
     */
    public void itemDecorations(Font font, ItemStack stack, int x, int y) { if (stack.getCount() > 1) lines.add("count " + stack.getCount() + " " + x + " " + y); }
    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int w, int h, int texW, int texH) { lines.add(blitLine(texture, x, y, w, h)); }
    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int w, int h, int texW, int texH, int color) {
        lines.add(blitLine(texture, x, y, w, h) + String.format(" #%08X", color));
    }
    // The texture must be on the class path, as the game's texture manager needs it.
    private static String blitLine(Identifier texture, int x, int y, int w, int h) {
        String path = "/assets/" + texture.namespace() + "/" + texture.path();
        // A missing texture throws here, while the game draws its missing-texture pattern and
        // carries on.
        Objects.requireNonNull(GuiGraphicsExtractor.class.getResource(path), "missing texture " + path);
        return "blit " + texture.namespace() + ":" + texture.path() + " " + x + " " + y + " " + w + " " + h;
    }
}
