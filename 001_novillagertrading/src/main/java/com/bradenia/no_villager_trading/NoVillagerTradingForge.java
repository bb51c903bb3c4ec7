/*
 * Forge entry point for the mod. Its constructor registers the common config spec from
 * ConfigForge, then registers a factory for the settings screen, then runs the shared init, in
 * that order.
 */
package com.bradenia.no_villager_trading;

import com.bradenia.no_villager_trading.client.ConfigScreenForge;
import com.bradenia.no_villager_trading.config.ConfigForge;
import com.mojang.logging.LogUtils;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(Constants.MOD_ID)
public class NoVillagerTradingForge {

    private static final Logger LOGGER = LogUtils.getLogger();

    public NoVillagerTradingForge() {
        // Register our mod's configuration spec
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigForge.SPEC);

        // The supplier builds the factory only when Forge asks for it, so the config button in the
        // mods list opens a ConfigScreenForge over the current screen.
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> ConfigScreenForge.create()
        );

        // We initialize shared mod code.
        CommonClass.init();
    }
}
