// Stand-in for Forge's OnlyIn: the annotation alone; no side is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
