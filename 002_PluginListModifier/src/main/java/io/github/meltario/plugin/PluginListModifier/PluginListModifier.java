/*
 * Plugin entry point that keeps the config, the built PluginList and its own instance in static
 * fields for the other classes to read. On enable it loads the config, builds the list and only
 * then registers the listener, so the command handler finds a list that has already been built.
 */
package io.github.meltario.plugin.PluginListModifier;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginListModifier extends JavaPlugin {
    private static PluginList _pluginList;
    private static FileConfiguration _pluginConfig;
    private static final String _prefix = ChatColor.translateAlternateColorCodes('&', "&6[PluginListModifier]&f: ");
    private static Plugin _plugin;


    @Override
    public void onEnable() {
        _plugin = this;
        _pluginConfig = getConfig();
        loadConfig();
        _pluginList = new PluginList();

        getServer().getPluginManager().registerEvents(new PLMListener(), this);

        System.out.println(_prefix + "Enabled");
    }

    @Override
    public void onDisable() {
        System.out.println(_prefix + "Disabled");
    }

    public void loadConfig() {
        // Fills in missing keys from the bundled defaults and then saves, so a new server gets a
        // complete config file on disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public static PluginList getPluginList() {
        return _pluginList;
    }
    public static void setPluginList(PluginList pluginList) {
        _pluginList = pluginList;
    }
    public static FileConfiguration getPluginConfig() {
        return _pluginConfig;
    }
    public static String getPrefix(){
        return _prefix;
    }
    public static Plugin getPlugin(){
        return _plugin;
    }
}
