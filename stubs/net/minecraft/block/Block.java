// Stand-in for Minecraft's Block: a registry entry and nothing more.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Minecraft's Block needs properties to be constructed; this one takes none.
 */
public class Block extends ForgeRegistryEntry<Block> {
}
