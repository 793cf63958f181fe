// Stand-in for Forge's FMLServerStartingEvent: the event alone.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent {
}
