/*
 * Declares the mod's one boolean option, showDisabledMessage, defaulting to true, in a NeoForge
 * config spec, and keeps a static copy and the CommonConfig singleton in step with it. Loading and
 * reloading events call refresh, which reads the spec into both copies, while save goes the other
 * way, pushing the static field into the spec and writing it out.
 */
package com.bradenia.no_villager_trading.config;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "no_villager_trading", bus = EventBusSubscriber.Bus.MOD)
public class ConfigNeoForge {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue SHOW_DISABLED_MESSAGE = BUILDER
            .comment("no_villager_trading.configuration.showDisabledMessage.tooltip")
            .translation("no_villager_trading.configuration.showDisabledMessage")
            .define("showDisabledMessage", true);

    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Static copy of the spec value; save reads it, so it must hold the intended value before save
     * is called.
     */
    public static boolean showDisabledMessage;

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) {
        // The identity check skips events carrying any config other than this SPEC.
        if (event.getConfig().getSpec() == SPEC) refresh();
    }

    @SubscribeEvent
    public static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) refresh();
    }

    public static void refresh() {
        showDisabledMessage = SHOW_DISABLED_MESSAGE.get();
        CommonConfig.getInstance().setShowDisabledMessage(showDisabledMessage);
    }

    public static void save() {
        SHOW_DISABLED_MESSAGE.set(showDisabledMessage);
        SPEC.save();
    }
}
