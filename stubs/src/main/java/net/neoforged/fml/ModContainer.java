// Stand-in for NeoForge's ModContainer: the Forge stand-in's loading context, with the mod's own event bus.
package net.neoforged.fml;

import net.minecraftforge.fml.ModLoadingContext;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer extends ModLoadingContext {
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus eventBus) {
        super(modId);
        this.eventBus = eventBus;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        getConfigs().add(new ModConfig(type, spec, this));
    }
}
