package com.bradenia.no_villager_trading.platform;

import java.util.ServiceLoader;

/** Loader-specific helpers, found through the META-INF/services entry of the loader's jar. */
public class Services {

    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("No " + IPlatformHelper.class.getName() + " service"));
}
