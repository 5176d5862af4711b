/*
 * Mod entry point: the constructor logs a start-up message and registers MouseControlHandler with
 * the NeoForge game event bus, so that class's static event handlers get called.
 */
package com.minovel.clicktomove;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(ClickToMoveMod.MODID)
public class ClickToMoveMod {
    public static final String MODID = "clicktomove";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ClickToMoveMod(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("ClickToMove Mod initialized! No keyboard allowed!");
        NeoForge.EVENT_BUS.register(MouseControlHandler.class);
    }
}
