// Stand-in for the Bukkit API's JavaPlugin: a plug-in's description, logger and config.yml under plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    public PluginDescriptionFile description;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return description.getName(); }
    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return Bukkit.getServer(); }

    /**
     * Unlike Bukkit, which returns the same plugin logger on every call, this stub builds a new
     * Logger each time, and only info is overridden, printing "[name] message" to standard output.
     */
    public Logger getLogger() {
        return new Logger(getName(), null) {
            @Override
            public void info(String message) { System.out.println("[" + getName() + "] " + message); }
        };
    }

    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                config = new FileConfiguration(load(configFile().exists() ? new FileInputStream(configFile()) : null),
                        load(getClass().getResourceAsStream("/config.yml")));
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private File configFile() { return new File("plugins/" + getName(), "config.yml"); }

    private static Map<String, Object> load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> values = in == null ? null : new Yaml().load(in);
            return values == null ? new LinkedHashMap<>() : values;
        }
    }
}
