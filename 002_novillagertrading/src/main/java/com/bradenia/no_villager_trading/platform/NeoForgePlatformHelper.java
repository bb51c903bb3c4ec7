/*
 * NeoForge's answer to IPlatformHelper: a mod counts as loaded when NeoForge's ModList has its id.
 */
package com.bradenia.no_villager_trading.platform;

import net.neoforged.fml.ModList;

public class NeoForgePlatformHelper implements IPlatformHelper {

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
