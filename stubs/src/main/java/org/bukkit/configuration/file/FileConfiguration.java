// Stand-in for the Bukkit API's FileConfiguration: a config file's values with the defaults shipped in the jar.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        super(values); this.defaults = defaults;
    }

    /**
     * Gives the configuration itself, where Bukkit gives a separate options object.
     */
    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean copy) {
        if (copy) defaults.forEach(values::putIfAbsent);
        return this;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
