// Stand-in for Forge's MinecraftForge: the one event bus here, on which the mod's config events are posted too.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
