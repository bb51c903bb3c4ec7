// Stand-in for Forge's config event: NeoForge's stand-in, posted on Forge's bus.
package net.minecraftforge.fml.event.config;

public abstract class ModConfigEvent extends net.neoforged.fml.event.config.ModConfigEvent {
    private ModConfigEvent() {
        super(null);
    }
}
