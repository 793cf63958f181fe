// Stand-in for Minecraft's ItemGroup: a creative tab and its label.
package net.minecraft.item;

public class ItemGroup {

	/** The Miscellaneous tab. */
	public static final ItemGroup field_78026_f = new ItemGroup("misc");

	private final String label;

	private ItemGroup(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}

}
