/*
 * Adds one music disc item, disc_13, which plays the sound keyed doctorwhodiscs:strangw from the
 * shared map and has rarity RARE. Sortid 13 runs its initElements after Disc12Item and before
 * Disc14Item.
 */
package net.mcreator.doctorwhodiscs.item;

import net.mcreator.doctorwhodiscs.DoctorwhodiscsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@DoctorwhodiscsModElements.ModElement.Tag
public class Disc13Item extends DoctorwhodiscsModElements.ModElement {

	/**
	 * Receives the registered disc_13 item; renaming the registry name without changing this id
	 * leaves the field null.
	 */
	@ObjectHolder("doctorwhodiscs:disc_13")
	public static final Item item = null;

	public Disc13Item(DoctorwhodiscsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than an item, so construction waits until the list is consumed.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			super(0, DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs:strangw")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("disc_13");
		}

	}

}
