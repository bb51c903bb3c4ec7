// Stand-in for NeoForge's config spec: the Forge stand-in's, but a save only writes the file (no watcher reloads it).
package net.neoforged.neoforge.common;

import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigSpec extends ForgeConfigSpec {
    private ModConfigSpec(Map<String, BooleanValue> values) {
        super(values);
    }

    @Override
    public void save() {
        write();
    }

    public static class Builder extends ForgeConfigSpec.Builder {
        @Override
        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }
}
