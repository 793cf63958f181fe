// Stand-in for Forge's launcher: does Forge's part in loading the mods on the classpath and no more.
// For each mod in a mods.toml it constructs the @Mod class found in the scan of its mod file with that
// mod active, posts the registry events and the common and client setup on its mod bus, then server
// starting on the Forge bus. main prints every registered entry.
package net.minecraftforge.userdev;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class LaunchTesting {

	/** The registries, by the type of their entries, in the order their events are posted. */
	public final Map<Class<?>, ForgeRegistry<?>> registries = new LinkedHashMap<>();
	/** The constructed @Mod instances, by mod id. */
	public final Map<String, Object> mods = new LinkedHashMap<>();
	private final Map<String, FMLJavaModLoadingContext> contexts = new LinkedHashMap<>();

	public LaunchTesting() {
		for (Class<?> type : Arrays.asList(Block.class, Item.class, SoundEvent.class, EntityType.class, Enchantment.class))
			registries.put(type, new ForgeRegistry<>());
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		LaunchTesting launch = new LaunchTesting();
		launch.constructMods();
		launch.start();
		for (Map.Entry<Class<?>, ForgeRegistry<?>> registry : launch.registries.entrySet())
			for (ForgeRegistryEntry<?> entry : registry.getValue().getValues())
				System.out.println(registry.getKey().getSimpleName() + " " + entry.getRegistryName() + describe(entry));
	}

	public void constructMods() throws ReflectiveOperationException {
		for (String modId : ModList.get().getModIds()) {
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
			contexts.put(modId, context);
			context.activate();
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById(modId).getFile().getScanResult().getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					if (clazz.getAnnotation(Mod.class).value().equals(modId))
						mods.put(modId, clazz.getConstructor().newInstance());
				}
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void start() {
		// Each mod gets every event before the next mod gets any; Forge runs each stage across all
		// mods before moving on.
		for (FMLJavaModLoadingContext context : contexts.values()) {
			context.activate();
			for (Map.Entry<Class<?>, ForgeRegistry<?>> registry : registries.entrySet())
				context.getModEventBus().post(new RegistryEvent.Register(registry.getKey(), registry.getValue()));
			context.getModEventBus().post(new FMLCommonSetupEvent());
			// Posted on every run here; Forge posts client setup only on the physical client.
			context.getModEventBus().post(new FMLClientSetupEvent());
		}
		// Posted with no server running; Forge posts it when a server starts.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
	}

	private static String describe(ForgeRegistryEntry<?> entry) {
		if (!(entry instanceof Item))
			return "";
		Item item = (Item) entry;
		String disc = "";
		if (item instanceof MusicDiscItem) {
			SoundEvent sound = ((MusicDiscItem) item).getSound();
			disc = ", sound " + (sound == null ? null : sound.getName()) + ", comparator " + ((MusicDiscItem) item).getComparatorValue();
		}
		return disc + ", stack size " + item.getMaxStackSize() + ", rarity " + item.getRarity() + ", tab " + item.getGroup();
	}

}
