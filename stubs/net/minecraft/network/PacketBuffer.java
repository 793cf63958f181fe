// Stand-in for Minecraft's PacketBuffer: only the type that message codecs name.
package net.minecraft.network;

/**
 * Empty here; Minecraft's PacketBuffer extends Netty's ByteBuf.
 */
public class PacketBuffer {
}
