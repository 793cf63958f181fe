// Stand-in for Forge's ModFile: one mod file, here the classpath folder that holds its mods.toml.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {

	private final Path root;
	private ModFileScanData scanResult;

	public ModFile(Path root) {
		this.root = root;
	}

	/** The file is scanned once, on the first call. */
	public ModFileScanData getScanResult() {
		if (scanResult == null)
			scanResult = new ModFileScanData(root);
		return scanResult;
	}

}
