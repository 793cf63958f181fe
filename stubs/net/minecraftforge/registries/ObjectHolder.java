// Stand-in for Forge's ObjectHolder: the annotation alone; Forge's field injection is not rebuilt.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
	String value();
}
