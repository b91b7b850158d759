// Stand-in for the Bukkit API's Location: a point in a world with a view direction.
package org.bukkit;

import java.util.List;
import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x, y, z;
    private final float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }

    /**
     * A position without a detector gives AIR here, whereas Bukkit gives whatever block the world
     * holds there.
     */
    public Block getBlock() {
        Boolean inverted = world.detectors.get(List.of(getBlockX(), getBlockY(), getBlockZ()));
        return new Block(new Location(world, getBlockX(), getBlockY(), getBlockZ(), 0, 0),
                inverted == null ? Material.AIR : Material.DAYLIGHT_DETECTOR, inverted == Boolean.TRUE);
    }

    public Location add(double dx, double dy, double dz) {
        x += dx; y += dy; z += dz;
        return this;
    }
}
