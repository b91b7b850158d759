// Stand-in for the Bukkit API's Block: a block of the stand-in world, air or a daylight detector.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.DaylightDetector;

public class Block {
    private final Location location;
    private final Material type;
    private final boolean inverted;

    public Block(Location location, Material type, boolean inverted) {
        this.location = location; this.type = type; this.inverted = inverted;
    }

    public Material getType() { return type; }
    public Location getLocation() { return location; }
    public BlockData getBlockData() { return (DaylightDetector) () -> inverted; }
}
