// Stand-in for Forge's Mod annotations: the mod's class, and a class whose listeners go on an event bus.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();

        Bus bus();

        enum Bus {
            FORGE,
            MOD
        }
    }
}
