// Stand-in for Minecraft's client: the player, crosshair target, options and open screen.
package net.minecraft.client;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final Options options = new Options();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public Player player; public HitResult hitResult; public Screen screen;
    public Minecraft(Player player) { this.player = player; instance = this; }
    public static Minecraft getInstance() { return instance; }
    // Opens the screen at the GUI size 427 x 240; null closes it.
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
}
