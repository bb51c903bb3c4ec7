// Stand-in for Forge's ModList: the mods whose metadata is on the class path.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class ModList {
    private final Set<String> modIds = new HashSet<>();

    protected ModList(String metadata) {
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources(metadata))) {
                Properties toml = new Properties();
                toml.load(url.openStream());
                modIds.add(toml.getProperty("modId", "").replace("\"", ""));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ModList get() {
        // Rescans the class path on each call here, whereas Forge returns one list made at
        // startup.
        return new ModList("META-INF/mods.toml");
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
