// Stand-in for the game client's start and NeoForge's mod loader: loads the mod, then plays typed mouse commands.
package net.minecraft.client.main;
import com.minovel.clicktomove.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
public class Main {
    private static boolean modLoaded;
    private final Level level = new Level(false);
    public final Minecraft minecraft = new Minecraft(new Player(level, 0.5, 64, 0.5));
    private BlockPos aim;
    private int mouseX, mouseY;
    private List<String> frame = List.of();

    // Starts a game; the first in this JVM loads the mod as NeoForge does.
    public static Main startGame() {
        if (!modLoaded) {
            modLoaded = true;
            new ClickToMoveMod(BusBuilder.builder().build(), new ModContainer());
            // NeoForge's loader finds subscriber classes by itself, but here this class is put on
            // the game bus by hand.
            NeoForge.EVENT_BUS.register(GameplayMechanicsHandler.class);
        }
        return new Main();
    }

    /**
     * Unlike the game's main, which starts the client from launch arguments, this plays commands
     * read line by line from standard input.
     */
    public static void main(String[] args) throws IOException {
        Main game = startGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.print(game.run(line));
    }

    // Runs one command, then draws a frame of the open screen as the game does every frame; returns what it prints.
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        String out = "";
        switch (a[0]) {
            case "give" -> minecraft.player.inventoryMenu.slots.get(num(a, 1)).set(new ItemStack((Item) named(Items.class, a[2]), a.length > 3 ? num(a, 3) : 1));
            case "block" -> { Block block = (Block) named(Blocks.class, a[4]); if (block == Blocks.AIR) level.blocks.remove(pos(a)); else level.blocks.put(pos(a), block); }
            case "aim" -> aim = a[1].equals("none") ? null : pos(a);
            case "click" -> click(num(a, 1), num(a, 2), num(a, 3));
            case "scroll" -> { if (minecraft.screen != null) minecraft.screen.mouseScrolled(mouseX, mouseY, 0, Double.parseDouble(a[1])); }
            case "show" -> out = show();
            default -> out = "unknown: " + line + "\n";
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        if (minecraft.screen != null) minecraft.screen.extractRenderState(graphics, mouseX, mouseY, 0);
        frame = graphics.lines;
        return out;
    }

    private void click(int x, int y, int button) {
        mouseX = x; mouseY = y;
        // The target comes from whether the aimed position holds a block, not from a ray cast
        // along the player's view.
        minecraft.hitResult = new HitResult(aim != null && level.blocks.containsKey(aim) ? HitResult.Type.BLOCK : HitResult.Type.MISS);
        // Only presses are posted, while the game also posts a MouseButton.Pre for each release.
        if (NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, 1)).isCanceled()) return;
        if (minecraft.screen != null) minecraft.screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
        else if (button == 0 && minecraft.hitResult.getType() == HitResult.Type.BLOCK) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(minecraft.player, aim));
    }

    private String show() {
        ItemStack carried = minecraft.player.containerMenu.getCarried();
        List<String> out = new ArrayList<>(List.of("screen: " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName())));
        out.addAll(frame);
        out.add("selected: " + minecraft.player.getInventory().getSelectedSlot() + "\nwalking: " + minecraft.options.keyUp.isDown());
        out.add("carried: " + (carried.isEmpty() ? "empty" : describe(carried)));
        for (int i = 0; i < 46; i++) {
            ItemStack stack = minecraft.player.inventoryMenu.slots.get(i).getItem();
            if (!stack.isEmpty()) out.add("slot " + i + ": " + describe(stack));
        }
        level.blocks.forEach((p, block) -> out.add("block " + p.getX() + " " + p.getY() + " " + p.getZ() + ": " + block.name()));
        level.entities.forEach(e -> out.add("entity " + describe(((ItemEntity) e).getItem()) + " at " + e.x + " " + e.y + " " + e.z));
        return String.join("\n", out) + "\n";
    }

    private static String describe(ItemStack stack) { return stack.getItem().name() + " x" + stack.getCount(); }
    private static int num(String[] a, int i) { return Integer.parseInt(a[i]); }
    private static BlockPos pos(String[] a) { return new BlockPos(num(a, 1), num(a, 2), num(a, 3)); }

    // Items and blocks by their lower-case names: oak_log is OAK_LOG.
    private static Object named(Class<?> holder, String name) {
        try { return holder.getField(name.toUpperCase(Locale.ROOT)).get(null); }
        catch (ReflectiveOperationException e) { throw new IllegalArgumentException("unknown name: " + name, e); }
    }
}
