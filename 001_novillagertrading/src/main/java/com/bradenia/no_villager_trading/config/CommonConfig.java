/*
 * Process-wide singleton holding whether the disabled-trade message is shown. It starts true, and
 * reset also sets it back to true. ConfigForge fills it from the config file, and the villager
 * mixin reads it.
 */
package com.bradenia.no_villager_trading.config;

public class CommonConfig {
    private static final CommonConfig INSTANCE = new CommonConfig();
    private boolean showDisabledMessage = true;

    private CommonConfig() {

    }

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowMessage() {
        return showDisabledMessage;
    }

    public void setShowDisabledMessage(boolean show) {
        this.showDisabledMessage = show;
    }

    // Método para resetear a los valores por defecto
    public void reset() {
        this.showDisabledMessage = true;
    }
}
