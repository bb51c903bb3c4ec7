// Stand-in for NeoForge's ModList: the Forge stand-in's discovery, by META-INF/neoforge.mods.toml.
package net.neoforged.fml;

public class ModList extends net.minecraftforge.fml.ModList {
    private ModList() {
        super("META-INF/neoforge.mods.toml");
    }

    public static ModList get() {
        return new ModList();
    }
}
