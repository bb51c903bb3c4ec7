/*
 * Defines the Forge common config with the one boolean showDisabledMessage, defaulting to true.
 * Whenever Forge loads or reloads this spec, the value is copied into a static cache and into
 * CommonConfig. Until the first Loading event, CommonConfig keeps its own default.
 */
package com.bradenia.no_villager_trading.config;

import com.bradenia.no_villager_trading.Constants;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Mod: No Villager Trading
 * Optional configuration by if showing disabled message or not.
 */
@Mod.EventBusSubscriber(modid = Constants.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigForge {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Optional Configs
    public static final ForgeConfigSpec.BooleanValue SHOW_DISABLED_MESSAGE = BUILDER
            .comment("no_villager_trading.config.showDisabledMessage.tooltip")
            .translation("no_villager_trading.config.showDisabledMessage")
            .define("showDisabledMessage", true);


    /**
     * Static fields initialise in order, so every define must come before this build.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
    // Cache
    public static boolean showDisabledMessage;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event) {
        // The event fires for each config of the mod, and the identity check limits it to this
        // spec.
        if (event.getConfig().getSpec() == SPEC) {
            loadConfig();
        }
    }

    @SubscribeEvent
    static void onFileChange(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) {
            loadConfig();
        }
    }

    private static void loadConfig() {
        showDisabledMessage = SHOW_DISABLED_MESSAGE.get();
        CommonConfig.getInstance().setShowDisabledMessage(showDisabledMessage);
    }

}
