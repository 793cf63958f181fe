// Stand-in for Forge's FMLCommonSetupEvent: the event alone.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
