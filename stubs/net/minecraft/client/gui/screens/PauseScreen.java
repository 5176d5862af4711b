// Stand-in for Minecraft's PauseScreen: a plain screen here.
package net.minecraft.client.gui.screens;
/**
 * No buttons are added, unlike the game's pause menu.
 */
public class PauseScreen extends Screen { public PauseScreen(boolean showPauseMenu) { super(net.minecraft.network.chat.Component.literal("Game Menu")); } }
