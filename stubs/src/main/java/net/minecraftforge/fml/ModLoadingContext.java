// Stand-in for Forge's ModLoadingContext: keeps what the mod registers.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.bus.api.Event;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public ModLoadingContext(String modId) {
        this.modId = modId;
        active = this;
    }

    /**
     * Gives the last context constructed here, whereas Forge gives the context of the mod being
     * loaded on the calling thread.
     */
    public static ModLoadingContext get() {
        return active;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensionPoints.put(point, extension);
    }

    public <T> T getExtensionPoint(Class<T> point) {
        return point.cast(extensionPoints.get(point).get());
    }

    public void loadConfigs(Path folder, Consumer<Event> bus) {
        configs.forEach(config -> config.load(folder, bus));
    }

    public void reloadConfigs() {
        configs.forEach(ModConfig::reload);
    }
}
