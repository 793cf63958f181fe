/*
 * Adds one music disc item, disc_21, which plays the longest-named "metyyyy..." sound in the
 * shared map and has rarity RARE. Its sortid is 55 rather than 21, so it sorts after Disc27Item
 * (27) and its supplier follows that disc's supplier.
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
public class Disc21Item extends DoctorwhodiscsModElements.ModElement {

	/**
	 * Filled with the registered item whose name is disc_21, as set in the constructor.
	 */
	@ObjectHolder("doctorwhodiscs:disc_21")
	public static final Item item = null;

	public Disc21Item(DoctorwhodiscsModElements instance) {
		// The 55 alone decides this element's position; the number in the class name plays no part
		// in ordering.
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			super(0, DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs:metyyyyyyyyyyyyyyyyyyyyyyyy")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("disc_21");
		}

	}

}
