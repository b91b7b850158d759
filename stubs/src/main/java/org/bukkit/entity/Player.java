// Stand-in for the Bukkit API's Player: a player of the stand-in server, whose messages are printed with his name in front.
package org.bukkit.entity;

import java.util.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.hover.content.Text;
import org.bukkit.Location;

public class Player {
    private final String name;
    /**
     * Random for each Player made, whereas Bukkit keeps one id per account.
     */
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> permissions;
    private Location location;

    public Player(String name, Location location, Set<String> permissions) {
        this.name = name; this.location = location; this.permissions = permissions;
    }

    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public UUID getUniqueId() { return uuid; }
    /**
     * Only permissions listed at join count; Bukkit also grants defaults and operator rights.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public Spigot spigot() { return new Spigot(); }

    public class Spigot {
        public void sendMessage(BaseComponent component) {
            Player.this.sendMessage(component.toPlainText());
            for (BaseComponent part : component.getExtra() == null ? List.<BaseComponent>of() : component.getExtra()) {
                if (part.getHoverEvent() != null) {
                    Object hover = ((Text) part.getHoverEvent().getContents().get(0)).getValue();
                    System.out.println("  hover: " + BaseComponent.toPlainText((BaseComponent[]) hover).replace('\n', ' '));
                }
            }
        }
    }
}
