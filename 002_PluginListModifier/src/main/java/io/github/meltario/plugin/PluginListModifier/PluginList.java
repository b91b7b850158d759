/*
 * Builds the three lists that the chat plugin list draws from, reading the configuration that
 * PluginListModifier holds statically. Names under RealPlugins and SelfWrittenPlugins are looked
 * up among loaded plugins, and any name that isn't loaded is left out. Each direct key under the
 * FakePlugins section becomes a FakePlugin named after that key. The getters return the internal
 * lists themselves, so callers share this state.
 */
package io.github.meltario.plugin.PluginListModifier;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public class PluginList {
    private final List<Plugin> _realPlugins = new ArrayList<>();
    private final List<Plugin> _selfWrittenPlugins = new ArrayList<>();
    private final List<FakePlugin> _fakePlugins = new ArrayList<>();

    /**
     * Needs PluginListModifier's config to be set already; onEnable sets it before it builds this
     * object.
     */
    public PluginList() {
        if (!PluginListModifier.getPluginConfig().getStringList("RealPlugins").isEmpty()) {
            for (String pluginName : PluginListModifier.getPluginConfig().getStringList("RealPlugins")) {
                Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(pluginName);
                // A configured name with no loaded plugin is skipped without a message, so it
                // simply does not appear in the output.
                if (plugin == null) {
                    continue;
                }
                _realPlugins.add(plugin);
            }
        }
        if (!PluginListModifier.getPluginConfig().getStringList("SelfWrittenPlugins").isEmpty()) {
            for (String pluginName : PluginListModifier.getPluginConfig().getStringList("SelfWrittenPlugins")) {
                Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(pluginName);
                if (plugin == null) {
                    continue;
                }
                _selfWrittenPlugins.add(plugin);
            }
        }
        ConfigurationSection fakePluginsSection = PluginListModifier.getPluginConfig().getConfigurationSection("FakePlugins");
        // A missing FakePlugins section is null and is skipped; getKeys(false) returns only the
        // direct children, not nested keys.
        if (fakePluginsSection != null && !fakePluginsSection.getKeys(false).isEmpty()) {
            for (String fakePlugin : fakePluginsSection.getKeys(false)) {
                ConfigurationSection fakePluginSection = fakePluginsSection.getConfigurationSection(fakePlugin);
                // An entry without a Public key reads as false under Bukkit's getBoolean default,
                // so it is listed in the self programmed section.
                _fakePlugins.add(new FakePlugin(
                        fakePlugin,
                        fakePluginSection.getStringList("Authors"),
                        fakePluginSection.getString("Version"),
                        fakePluginSection.getBoolean("Public")
                ));
            }
        }
    }

    public List<Plugin> getRealPlugins() {
        return _realPlugins;
    }

    public List<Plugin> getSelfWrittenPlugins() {
        return _selfWrittenPlugins;
    }

    public List<FakePlugin> getFakePlugins() {
        return _fakePlugins;
    }
}
