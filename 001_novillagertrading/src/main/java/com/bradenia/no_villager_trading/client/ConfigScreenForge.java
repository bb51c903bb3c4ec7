/*
 * Binds the screen's hooks to the Forge config value. Reads and writes go to SHOW_DISABLED_MESSAGE
 * in memory, saving writes SPEC to its file, and create hands Forge a factory that opens this
 * screen over the calling one.
 */
package com.bradenia.no_villager_trading.client;

import com.bradenia.no_villager_trading.config.ConfigForge;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.ConfigScreenHandler;

public class ConfigScreenForge extends ConfigScreenBase {

    public ConfigScreenForge(Screen parent) {
        super(parent);
    }

    @Override
    protected boolean getCurrentValue() {
        return ConfigForge.SHOW_DISABLED_MESSAGE.get();
    }

    @Override
    protected void setCurrentValue(boolean value) {
        ConfigForge.SHOW_DISABLED_MESSAGE.set(value);
    }

    @Override
    protected boolean getDefaultValue() {
        return ConfigForge.SHOW_DISABLED_MESSAGE.getDefault();
    }

    @Override
    protected void saveConfig() {
        ConfigForge.SPEC.save();
    }

    public static ConfigScreenHandler.ConfigScreenFactory create() {
        // Forge passes the game instance and the current screen, and the current screen becomes
        // the parent that Done returns to.
        return new ConfigScreenHandler.ConfigScreenFactory((minecraft, screen) -> new ConfigScreenForge(screen));
    }
}
