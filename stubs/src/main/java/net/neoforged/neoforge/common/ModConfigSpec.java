// Stand-in for NeoForge's config spec: Forge's stand-in, but no watcher reloads a save.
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
