package com.bradenia.no_villager_trading;

import com.bradenia.no_villager_trading.platform.Services;

public class CommonClass {

    /**
     * Shared setup entry, called from each loader's mod constructor after config registration.
     */
    public static void init() {
        if (Services.PLATFORM.isModLoaded("no_villager_trading")) {
            
        }
    }
}
