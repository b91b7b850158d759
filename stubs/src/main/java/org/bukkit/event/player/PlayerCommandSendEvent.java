// Stand-in for the Bukkit API's PlayerCommandSendEvent: the command names sent to a player for tab completion.
package org.bukkit.event.player;

import java.util.Collection;
import org.bukkit.entity.Player;

public class PlayerCommandSendEvent extends PlayerEvent {
    private final Collection<String> commands;

    public PlayerCommandSendEvent(Player player, Collection<String> commands) { super(player); this.commands = commands; }

    public Collection<String> getCommands() { return commands; }
}
