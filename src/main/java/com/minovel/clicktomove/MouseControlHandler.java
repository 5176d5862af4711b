/*
 * Reads each mouse press in the world before the game does: a middle press opens the radial menu,
 * and a left press at empty air toggles walking forward. Either press is then cancelled so the
 * game does not act on it too.
 */
package com.minovel.clicktomove;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.InputEvent;

public class MouseControlHandler {

    @SubscribeEvent
    public static void onMouseButton(InputEvent.MouseButton.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // Action 1 is a press (0 is a release). An open screen handles its own clicks.
        if (event.getAction() != 1 || mc.screen != null || mc.player == null) return;

        // Button 2 is the middle button: it opens the radial menu.
        if (event.getButton() == 2) {
            mc.setScreen(new RadialSurvivalScreen());
            event.setCanceled(true);
        // Button 0 is the left button: aimed at nothing in reach, it starts or stops walking forward.
        } else if (event.getButton() == 0 && mc.hitResult.getType() == HitResult.Type.MISS) {
            // Flipping the key's held state keeps it down after the button is released, so walking
            // goes on until the next such press.
            mc.options.keyUp.setDown(!mc.options.keyUp.isDown());
            event.setCanceled(true);
        }
    }
}
