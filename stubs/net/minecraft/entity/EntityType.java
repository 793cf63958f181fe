// Stand-in for Minecraft's EntityType: a registry entry and nothing more.
package net.minecraft.entity;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Minecraft's EntityType constructor takes many arguments; this one takes none.
 */
public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
}
