/*
 * Forge's answer to IPlatformHelper: a mod counts as loaded when Forge's ModList has its id.
 */
package com.bradenia.no_villager_trading.platform;

import net.minecraftforge.fml.ModList;

public class ForgePlatformHelper implements IPlatformHelper {

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
