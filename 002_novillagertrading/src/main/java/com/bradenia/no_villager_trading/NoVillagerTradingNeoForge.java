/*
 * Ties the shared mod to NeoForge: it registers the common config spec and a config-screen factory
 * on the container, then runs the shared startup.
 */
package com.bradenia.no_villager_trading;

import com.bradenia.no_villager_trading.client.ConfigScreenNeoForge;
import com.bradenia.no_villager_trading.config.ConfigNeoForge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * NeoForge builds this once at load, handing in the mod's event bus and container.
 */
@Mod(Constants.MOD_ID)
public class NoVillagerTradingNeoForge {

    public NoVillagerTradingNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, ConfigNeoForge.SPEC);
        // The supplier builds a ConfigScreenNeoForge from null. NeoForgeExample later calls its
        // createScreen with the container and the parent screen.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, () -> new ConfigScreenNeoForge(null));
        CommonClass.init();
    }
}
