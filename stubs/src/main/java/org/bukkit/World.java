// Stand-in for the Bukkit API's World: a name and its daylight detectors (inverted or not); all else is air.
package org.bukkit;

import java.util.*;

public class World {
    private final String name;
    final Map<List<Integer>, Boolean> detectors = new HashMap<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }
}
