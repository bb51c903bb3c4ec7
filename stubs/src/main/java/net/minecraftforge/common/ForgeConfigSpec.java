// Stand-in for Forge's config spec: boolean values in a file of "key = value" lines.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraftforge.fml.config.ModConfig;

public class ForgeConfigSpec {
    private final Map<String, BooleanValue> values;
    private ModConfig config;

    protected ForgeConfigSpec(Map<String, BooleanValue> values) {
        this.values = values;
    }

    /** Reads the file; a missing one is written with the defaults. */
    public void read(ModConfig config) {
        this.config = config;
        Properties file = new Properties();
        // Parsed with java.util.Properties as key = value lines, not as TOML like Forge's spec.
        try (Reader in = Files.newBufferedReader(config.getFullPath())) {
            file.load(in);
        } catch (NoSuchFileException e) {
            values.values().forEach(value -> value.set(value.getDefault()));
            write();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Any value other than true reads as false here, whereas Forge's spec corrects an invalid
        // value to the default.
        values.forEach((key, value) -> value.set(Boolean.parseBoolean(file.getProperty(key, "" + value.get()))));
    }

    /** Forge's file watcher sees the write and reloads the config. */
    public void save() {
        write();
        config.reload();
    }

    protected void write() {
        StringBuilder file = new StringBuilder();
        values.forEach((key, value) -> file.append(key).append(" = ").append(value.get()).append('\n'));
        try {
            Files.createDirectories(config.getFullPath().getParent());
            Files.writeString(config.getFullPath(), file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        protected final Map<String, BooleanValue> values = new LinkedHashMap<>();

        /**
         * Comments are dropped here, whereas Forge writes them as # lines above the key.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder translation(String key) {
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue(defaultValue);
            values.put(key, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class BooleanValue {
        private final boolean defaultValue;
        private boolean value;

        private BooleanValue(boolean defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }

        public Boolean getDefault() {
            return defaultValue;
        }
    }
}
