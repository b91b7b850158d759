// Stand-in for PlotSquared's Location: a block position in a named world.
package com.plotsquared.core.location;

public record Location(String world, int x, int y, int z) {
    public static Location at(String world, int x, int y, int z) { return new Location(world, x, y, z); }
}
