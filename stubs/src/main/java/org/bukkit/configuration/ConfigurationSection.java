// Stand-in for the Bukkit API's ConfigurationSection: a map read from YAML.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    protected final Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) { this.values = values; }

    /**
     * Ignores deep and gives only top-level keys; Bukkit with deep true also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public ConfigurationSection getConfigurationSection(String path) {
        return values.get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
    }

    public List<String> getStringList(String path) {
        return values.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public String getString(String path) { return values.get(path) == null ? null : values.get(path).toString(); }
    public boolean getBoolean(String path) { return values.get(path) instanceof Boolean b && b; }
}
