/*
 * Replaces the plugin list that players see with a configured one. On /pl or /plugins the command
 * is cancelled and two chat messages are built from the PluginList held statically by
 * PluginListModifier. The first lists the configured installed plugins plus the public fake ones;
 * the second lists the self-written plugins plus the non-public fake ones. The first flag is
 * passed through the helper calls so commas appear only between names.
 */
package io.github.meltario.plugin.PluginListModifier;

import java.util.Collection;

import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.plugin.Plugin;

public class PLMListener implements Listener {
    // Replaces the output of /pl and /plugins with the configured plugin list
    @EventHandler
    public void onCommandPreprocess(PlayerCommandPreprocessEvent e) {
        // Only the first space-separated token is compared, and only exact matches count, so "/pl
        // foo" matches but "/bukkit:pl" does not.
        if (e.getMessage().split(" ")[0].equals("/pl") || e.getMessage().split(" ")[0].equals("/plugins")) {
            // Cancelling keeps the server from running its own plugins command after this handler.
            e.setCancelled(true);
            Player sender = e.getPlayer();

            TextComponent component = new TextComponent();
            boolean first = true;
            sender.sendMessage("§3Public plugins:");
            for (Plugin pl : PluginListModifier.getPluginList().getRealPlugins()) {
                // The helpers always return false, so every later name gets a leading comma; A
                // then B becomes "A, B".
                first = addPlugin(component, first, pl);
            }
            for (FakePlugin pl : PluginListModifier.getPluginList().getFakePlugins()) {
                if (!pl.isPublicPlugin()) {
                    continue;
                }
                first = addFakePlugin(component, first, pl);
            }
            sender.spigot().sendMessage(component);
            sender.sendMessage("");
            // A new component and a reset flag let the second list start without a leading comma.
            component = new TextComponent();
            first = true;
            sender.sendMessage("§3Self programmed plugins:");
            for (Plugin pl : PluginListModifier.getPluginList().getSelfWrittenPlugins()) {
                first = addPlugin(component, first, pl);
            }
            for (FakePlugin pl : PluginListModifier.getPluginList().getFakePlugins()) {
                if (pl.isPublicPlugin()) {
                    continue;
                }
                first = addFakePlugin(component, first, pl);
            }
            sender.spigot().sendMessage(component);
        }
    }

    /**
     * Appends the name, prefixed with ", " unless first is true, with a hover tooltip showing the
     * authors list in List.toString form (such as "[A, B]") and the version.
     */
    private boolean addFakePlugin(TextComponent component, boolean first, FakePlugin pl) {
        TextComponent subComponent = (first) ? new TextComponent(pl.getName()) : new TextComponent(", " + pl.getName());
        first = false;
        subComponent.setHoverEvent(
                new HoverEvent(
                        HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Authors: " + pl.getAuthors() + "\nVersion: " + pl.getVersion()).create()
                )
        );
        component.addExtra(subComponent);
        return first;
    }

    /**
     * Works like addFakePlugin but reads the authors and version from the installed plugin's
     * description.
     */
    private boolean addPlugin(TextComponent component, boolean first, Plugin pl) {
        TextComponent subComponent = new TextComponent(((first)?"":", ") + pl.getName());
        subComponent.setHoverEvent(
                new HoverEvent(
                        HoverEvent.Action.SHOW_TEXT,
                        new ComponentBuilder("Authors: " + pl.getDescription().getAuthors() + "\nVersion: " + pl.getDescription().getVersion()).create()
                )
        );
        component.addExtra(subComponent);
        first=false;
        return first;
    }

    // Hides namespaced and version/about commands from tab completion
    @EventHandler
    public void onTab(PlayerCommandSendEvent e) {
        Collection<String> commands = e.getCommands();
        // Edits the event's command collection in place: "minecraft:tp", "version" and "about" are
        // dropped, while "tp" stays.
        commands.removeIf(command -> (command.contains(":") || command.startsWith("ver") || command.startsWith("about")));
    }
}
