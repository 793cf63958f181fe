// Stand-in for Forge's FMLClientSetupEvent: the event alone.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
