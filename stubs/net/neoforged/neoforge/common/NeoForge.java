// Stand-in of NeoForge's NeoForge, holding the game's event bus.
package net.neoforged.neoforge.common;

public final class NeoForge {
    public static final net.neoforged.bus.api.IEventBus EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build();
}
