// Stand-in for Minecraft's Enchantment: a registry entry and nothing more.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Concrete and argument-free here; Minecraft's Enchantment is abstract.
 */
public class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
