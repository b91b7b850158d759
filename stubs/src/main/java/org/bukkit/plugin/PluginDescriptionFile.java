// Stand-in for the Bukkit API's PluginDescriptionFile: the entries of a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(Map<String, Object> yaml) { this.yaml = yaml; }

    public String getName() { return (String) yaml.get("name"); }
    public String getMain() { return (String) yaml.get("main"); }
    public String getVersion() { return String.valueOf(yaml.get("version")); }

    public List<String> getAuthors() { return (List<String>) yaml.getOrDefault("authors", List.of()); }
}
