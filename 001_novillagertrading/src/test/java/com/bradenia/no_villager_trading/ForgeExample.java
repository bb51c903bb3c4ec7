/*
 * Runs the Forge build of the mod from the console. start sets the mod up the way Forge would and
 * loads its config from a folder. run then hands the typed actions to Minecraft.play, along with
 * three things: a maker for the config screen, the reload step and the config file to print.
 */
package com.bradenia.no_villager_trading;

import com.bradenia.no_villager_trading.config.ConfigForge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;

/** The Forge start: does Forge's part, then plays the actions typed on standard input. */
public class ForgeExample {

    /** Applies the mixin config, builds the mod, registers its config class, loads the config. */
    public static ModLoadingContext start(Path configFolder) throws Exception {
        // Done first, so the mod's startTrading handlers are in place before any trade.
        Villager.applyMixins("no_villager_trading.mixins.json");
        // Built before the mod, because its constructor makes it the context that
        // ModLoadingContext.get() returns.
        ModLoadingContext context = new ModLoadingContext(Constants.MOD_ID);
        new NoVillagerTradingForge();
        // Must come before loadConfigs, or the events the load posts through EVENT_BUS::post would
        // find no ConfigForge listener.
        MinecraftForge.EVENT_BUS.register(ConfigForge.class);
        context.loadConfigs(configFolder, MinecraftForge.EVENT_BUS::post);
        return context;
    }

    public static void run(Path configFolder, BufferedReader in, PrintStream out) throws Exception {
        ModLoadingContext context = start(configFolder);
        Minecraft minecraft = new Minecraft();
        // The factory is looked up on every config action, so each opening gets a new screen with
        // the mod list as parent. get(0) needs the mod to have registered a config.
        minecraft.play(in, out, parent -> context.getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, parent), context::reloadConfigs, context.getConfigs().get(0).getFullPath());
    }

    public static void main(String[] args) throws Exception {
        run(Path.of("config"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }
}
