// Stand-in for Forge's ModList: the mod files are the classpath folders that hold a
// META-INF/mods.toml, each found under the mod ids it lists.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {

	private static ModList instance;

	private final Map<String, ModFileInfo> modFiles = new LinkedHashMap<>();

	private ModList() throws IOException, URISyntaxException {
		Enumeration<URL> tomls = ModList.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			ModFileInfo file = new ModFileInfo(new ModFile(Paths.get(toml.toURI()).getParent().getParent()));
			for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods"))
				modFiles.put(mod.get("modId"), file);
		}
	}

	public static ModList get() {
		if (instance == null) {
			try {
				// Built here on the first call from the classpath's mods.toml files; Forge's
				// ModList is filled by the loader.
				instance = new ModList();
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException("Cannot read the mod files", e);
			}
		}
		return instance;
	}

	public Set<String> getModIds() {
		return modFiles.keySet();
	}

	public ModFileInfo getModFileById(String modId) {
		return modFiles.get(modId);
	}

}
