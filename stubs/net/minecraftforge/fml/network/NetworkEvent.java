// Stand-in for Forge's NetworkEvent: only the Context type that message handlers name.
package net.minecraftforge.fml.network;

public class NetworkEvent {

	public static class Context {
	}

}
