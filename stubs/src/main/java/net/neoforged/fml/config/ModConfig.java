// Stand-in for NeoForge's ModConfig: a name for its Type; configs are Forge's stand-in.
package net.neoforged.fml.config;

public class ModConfig extends net.minecraftforge.fml.config.ModConfig {
    private ModConfig() {
        super(Type.COMMON, null, null);
    }
}
