// Stand-in for NeoForge's EventBusSubscriber: a class whose listeners go on an event bus.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid();

    Bus bus();

    enum Bus {
        GAME,
        MOD
    }
}
