package com.bradenia.no_villager_trading.platform;

/** What the shared code asks of its loader; each loader's jar lists its implementation as a service. */
public interface IPlatformHelper {

    boolean isModLoaded(String modId);
}
