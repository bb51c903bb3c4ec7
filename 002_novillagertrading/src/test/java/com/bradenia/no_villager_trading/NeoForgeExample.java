/*
 * Runs the NeoForge build of the mod from the console, in the same shape as the Forge start. start
 * builds a new event bus and a mod container and constructs the mod with them. It then puts
 * ConfigNeoForge's listeners on that bus and loads the container's configs, posting their events
 * there. run feeds the typed actions to Minecraft.play and builds the config screen from the
 * container's IConfigScreenFactory each time config is typed.
 */
package com.bradenia.no_villager_trading;

import com.bradenia.no_villager_trading.config.ConfigNeoForge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.npc.Villager;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/** The NeoForge start: does NeoForge's part, then plays the actions typed on standard input. */
public class NeoForgeExample {

    /** Applies the mixin config, builds the mod, registers its config class, loads the config. */
    public static ModContainer start(Path configFolder) throws Exception {
        // Done first, so the startTrading handlers exist before any trade.
        Villager.applyMixins("no_villager_trading.mixins.json");
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(Constants.MOD_ID);
        new NoVillagerTradingNeoForge(bus, container);
        // Registered before loadConfigs, so the load's events reach ConfigNeoForge's listeners.
        bus.register(ConfigNeoForge.class);
        container.loadConfigs(configFolder, bus::post);
        return container;
    }

    public static void run(Path configFolder, BufferedReader in, PrintStream out) throws Exception {
        ModContainer container = start(configFolder);
        // get(0) relies on the COMMON config that the mod's constructor registered.
        new Minecraft().play(in, out, parent -> container.getExtensionPoint(IConfigScreenFactory.class)
                .createScreen(container, parent), container::reloadConfigs, container.getConfigs().get(0).getFullPath());
    }

    public static void main(String[] args) throws Exception {
        run(Path.of("config"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }
}
