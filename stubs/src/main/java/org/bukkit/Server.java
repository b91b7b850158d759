// Stand-in for the game server: loads every plugin.yml on the classpath, then plays players' actions read from standard input.
package org.bukkit;

import com.plotsquared.core.plot.Plot;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import static java.lang.Double.parseDouble;
import static java.lang.Integer.parseInt;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }

    /** Starts the server with the plug-ins on the classpath, and one more installed plug-in of each name given. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        Plot.plots.clear();
        Map<String, Plugin> plugins = server.pluginManager.plugins;
        for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
            try (InputStream in = url.openStream()) {
                PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(in));
                // The main class comes from the shared classpath, whereas Bukkit gives each
                // plug-in jar a class loader of its own.
                JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
                plugin.description = description;
                plugins.put(description.getName(), plugin);
            }
        }
        for (String name : args) {
            JavaPlugin plugin = new JavaPlugin();
            // A plug-in named only here has no version or authors, so getVersion gives the string
            // null and getAuthors an empty list.
            plugin.description = new PluginDescriptionFile(Map.of("name", name));
            plugins.put(name, plugin);
        }
        plugins.values().forEach(Plugin::onEnable);
        Scanner input = new Scanner(System.in);
        for (String line; input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop"); ) {
            try {
                server.act(line.split(" +"));
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
        plugins.values().forEach(Plugin::onDisable);
    }

    private void act(String[] words) throws ReflectiveOperationException {
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "block" -> world.detectors.put(List.of(parseInt(words[1]), parseInt(words[2]), parseInt(words[3])),
                    words.length > 4 && words[4].equals("inverted"));
            case "join" -> players.put(words[1], new Player(words[1], new Location(world, parseDouble(words[2]),
                    parseDouble(words[3]), parseDouble(words[4]), 0, 0), Set.of(Arrays.copyOfRange(words, 5, words.length))));
            case "move" -> {
                Location from = player.getLocation();
                // Only the listeners act; the player is never moved to the new location, whereas
                // Bukkit leaves him there unless the event is cancelled.
                pluginManager.callEvent(new PlayerMoveEvent(player, from, new Location(world, from.getX(),
                        from.getY() + parseDouble(words[2]), from.getZ(), from.getYaw(), from.getPitch())));
                printLocation(words[1]);
            }
            case "sneak" -> {
                pluginManager.callEvent(new PlayerToggleSneakEvent(player, !(words.length > 2 && words[2].equals("false"))));
                printLocation(words[1]);
            }
            case "plot" -> Plot.plots.add(new Plot(world.getName(), parseInt(words[1]), parseInt(words[2]), parseInt(words[3]),
                    parseInt(words[4]), uuids(words, 5), uuids(words, 6), uuids(words, 7)));
            case "chat" -> {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, String.join(" ", Arrays.asList(words).subList(2, words.length)));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) System.out.println("passed on: " + event.getMessage());
            }
            case "tab" -> {
                PlayerCommandSendEvent event = new PlayerCommandSendEvent(player, new ArrayList<>(Arrays.asList(words).subList(2, words.length)));
                pluginManager.callEvent(event);
                System.out.println(words[1] + " can complete: " + String.join(" ", event.getCommands()));
            }
            default -> System.out.println("Unknown action: " + words[0]);
        }
    }

    private Set<UUID> uuids(String[] words, int index) {
        return words.length <= index || words[index].equals("-") ? Set.of() : Set.of(players.get(words[index]).getUniqueId());
    }

    private void printLocation(String name) {
        Location at = players.get(name).getLocation();
        System.out.println(name + " at " + number(at.getX()) + " " + number(at.getY()) + " " + number(at.getZ()));
    }

    private static String number(double value) { return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString(); }
}
