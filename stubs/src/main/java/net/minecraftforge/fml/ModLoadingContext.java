// Stand-in for Forge's ModLoadingContext: keeps the configs and extension points that the mod being built registers.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    /** The host makes one for the mod it is about to build. */
    public ModLoadingContext(String modId) {
        this.modId = modId;
        active = this;
    }

    public static ModLoadingContext get() {
        return active;
    }

    public String getModId() {
        return modId;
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

    public void loadConfigs(Path folder) {
        configs.forEach(config -> config.load(folder));
    }

    /** Picks up hand edits of the config files. */
    public void reloadConfigs() {
        configs.forEach(ModConfig::reload);
    }
}
