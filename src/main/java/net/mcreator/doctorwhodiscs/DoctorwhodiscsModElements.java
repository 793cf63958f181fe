/*
 * Collects the mod's content when constructed: it fills a shared static map of sound events, finds
 * each class in the mod file that carries ModElement.Tag and directly extends ModElement, and
 * builds each one with this container. It then sorts those elements by sortid and calls
 * initElements on each in that order. Elements use that hook to append lazy suppliers to the
 * public block, item, entity and enchantment lists, which the getters hand out. Later,
 * registerSounds pushes the sound map into a registry event, and addNetworkMessage hands out
 * message ids in call order. The map is filled first, because discs read their sound from it when
 * built.
 */
package net.mcreator.doctorwhodiscs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class DoctorwhodiscsModElements {

	/**
	 * Holds every discovered element in scan order until the constructor sorts it, then in sortid
	 * order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Elements append suppliers here in initElements, so nothing is built until a supplier's get
	 * is called.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Suppliers land here in element sort order, not scan order; with sortids 20, 27 and 55, the
	 * Disc21Item supplier comes after the Disc27Item one.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	/**
	 * This map is static and keyed by the same ResourceLocation that names each SoundEvent, so a
	 * disc can fetch its sound with a parsed "doctorwhodiscs:path" id, which equals the
	 * two-argument key. Building a second container puts equal keys again and replaces the earlier
	 * SoundEvent objects.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public DoctorwhodiscsModElements() {
		// Sounds go in before the scan below, so every element constructor and initElements call
		// already sees the full map.
		sounds.put(new ResourceLocation("doctorwhodiscs", "tf"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "tf")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "tff"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "tff")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "tttrt"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "tttrt")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "thir"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "thir")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "eight"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "eight")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "tyty"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "tyty")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "eeeee"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "eeeee")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "ten"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "ten")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "iam"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "iam")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "gm"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "gm")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "eiie"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "eiie")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "tig"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "tig")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "strangw"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "strangw")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "shep"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "shep")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "uwehfuyiewhf"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "uwehfuyiewhf")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "rose"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "rose")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "amy"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "amy")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "clara"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "clara")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "claradiner"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "claradiner")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "sssssssss"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "sssssssss")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "prom"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "prom")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "metaldw"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "metaldw")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "master"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "master")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "dj"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "dj")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "together"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "together")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "long"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "long")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "torch"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "torch")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "sja"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "sja")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "metmetmet"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "metmetmet")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "metyyyyyyy"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "metyyyyyyy")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "metyyyyyyyyyyyyyyyyyyyyyyyy"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "metyyyyyyyyyyyyyyyyyyyyyyyy")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "donna"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "donna")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "mar"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "mar")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "eeeeeeeten"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "eeeeeeeten")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "mccoy"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "mccoy")));
		sounds.put(new ResourceLocation("doctorwhodiscs", "wwwww"),
				new SoundEvent(new ResourceLocation("doctorwhodiscs", "wwwww")));
		// Instantiate every class in the mod file annotated with ModElement.Tag
		try {
			// Reads the annotation index the mod loader built for this mod's file, so classes are
			// found by name before any of them is loaded.
			ModFileScanData scanData = ModList.get().getModFileById("doctorwhodiscs").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				// Compares class name strings, because the scan data describes types rather than
				// holding loaded Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a class extending another element subclass
					// is skipped. The instance comes from a public constructor that takes exactly
					// this container class, as each disc element declares. If that constructor is
					// missing, the call throws and lands in the catch.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// A failure ends the whole scan at that point: elements added so far are still sorted
			// and initialized, and the rest are never created.
			e.printStackTrace();
		}
		// Sorting before the init pass fixes the order of the supplier lists. Collections.sort is
		// stable, so elements with equal sortid keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Gives each SoundEvent its map key as registry name and then registers it; iteration follows
	 * HashMap order, not insertion order.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Next free message id, starting at 0; only addNetworkMessage changes it.
	 */
	private int messageID = 0;

	/**
	 * Registers with the mod's packet handler under the current id and then advances it, so the
	 * first call gets 0 and the second gets 1. Reordering the calls changes which id each message
	 * type receives.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		DoctorwhodiscsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * This getter and the four below return the live lists rather than copies, so changes made by
	 * callers affect the container.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base for every discovered piece of content. It holds the shared container and a sortid that
	 * fixes its place in the init order, and its hooks are empty defaults for subclasses to
	 * override.
	 */
	public static class ModElement implements Comparable<ModElement> {

		/**
		 * Marker the constructor's scan looks for; a class needs both this and ModElement as its
		 * direct superclass to be instantiated.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DoctorwhodiscsModElements elements;
		/**
		 * Used only for ordering in compareTo; nothing checks that it is unique.
		 */
		protected final int sortid;

		public ModElement(DoctorwhodiscsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the container constructor after sorting; disc elements use
		 * it to queue their item supplier.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked OnlyIn client, so the method is absent on a dedicated server, and any call to it
		 * must stay on client-only paths.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives a negative, zero or positive result; for example, 10 - 55 = -45
			// puts Disc10Item before Disc21Item. The result stays exact while the difference fits
			// in an int, which holds for the small sortids used here.
			return this.sortid - other.sortid;
		}

	}

}
