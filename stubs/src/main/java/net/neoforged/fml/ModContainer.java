// Stand-in for NeoForge's ModContainer: Forge's loading context stand-in.
package net.neoforged.fml;

import net.minecraftforge.fml.ModLoadingContext;

public class ModContainer extends ModLoadingContext {
    public ModContainer(String modId) {
        super(modId);
    }
}
