// Stand-in for NeoForge's ModList: Forge's stand-in, by neoforge.mods.toml.
package net.neoforged.fml;

public class ModList extends net.minecraftforge.fml.ModList {
    private ModList() {
        super("META-INF/neoforge.mods.toml");
    }

    public static ModList get() {
        return new ModList();
    }
}
