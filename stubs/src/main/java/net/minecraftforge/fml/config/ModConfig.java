// Stand-in for Forge's ModConfig, NeoForge's too: a spec and its file.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.neoforged.bus.api.Event;

public class ModConfig {
    public enum Type {
        COMMON
    }

    private final ForgeConfigSpec spec;
    private final String fileName;
    private Path file;
    private Consumer<Event> bus;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public Path getFullPath() {
        return file;
    }

    /** Reads the file in the config folder, written with the defaults when missing, then posts Loading. */
    public void load(Path folder, Consumer<Event> bus) {
        this.file = folder.resolve(fileName);
        this.bus = bus;
        spec.read(this);
        bus.accept(new ModConfigEvent.Loading(this));
    }

    /** Reads the changed file again, then posts Reloading. */
    public void reload() {
        spec.read(this);
        bus.accept(new ModConfigEvent.Reloading(this));
    }
}
