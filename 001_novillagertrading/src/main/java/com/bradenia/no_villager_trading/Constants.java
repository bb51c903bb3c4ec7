/*
 * Holds the mod id, display name and a logger named after the display name, for use across the
 * mod.
 */
package com.bradenia.no_villager_trading;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "no_villager_trading";
    public static final String MOD_NAME = "NoVillagerTrading";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
