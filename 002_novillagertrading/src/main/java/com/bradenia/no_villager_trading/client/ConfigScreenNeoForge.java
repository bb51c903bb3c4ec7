/*
 * Provides the in-game settings screen for the single show-disabled-message option, giving
 * ConfigScreenBase the current, new and default values of the NeoForge config entry, and serves as
 * the factory NeoForge calls to build it.
 */
package com.bradenia.no_villager_trading.client;

import com.bradenia.no_villager_trading.config.ConfigNeoForge;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ConfigScreenNeoForge extends ConfigScreenBase implements IConfigScreenFactory {

    public ConfigScreenNeoForge(Screen parent) {
        super(parent);
    }

    @Override
    protected boolean getCurrentValue() {
        return ConfigNeoForge.SHOW_DISABLED_MESSAGE.get();
    }

    @Override
    protected void setCurrentValue(boolean value) {
        ConfigNeoForge.SHOW_DISABLED_MESSAGE.set(value);
    }

    @Override
    protected boolean getDefaultValue() {
        return ConfigNeoForge.SHOW_DISABLED_MESSAGE.getDefault();
    }

    @Override
    protected void saveConfig() {
        // Copy the spec value into the static field first, because ConfigNeoForge.save writes that
        // field back into the spec; without this, the stale field would overwrite the edited
        // value.
        ConfigNeoForge.showDisabledMessage = ConfigNeoForge.SHOW_DISABLED_MESSAGE.get();
        ConfigNeoForge.save();
        ConfigNeoForge.refresh();
    }

    @Override
    public Screen createScreen(ModContainer modContainer, Screen screen) {
        return new ConfigScreenNeoForge(screen);
    }
}
