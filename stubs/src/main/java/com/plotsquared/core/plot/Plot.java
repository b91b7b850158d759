// Stand-in for PlotSquared's Plot: the plots made on the stand-in server, each over a range of columns in one world.
package com.plotsquared.core.plot;

import com.plotsquared.core.location.Location;
import java.util.*;

public record Plot(String world, int minX, int minZ, int maxX, int maxZ, Set<UUID> owners, Set<UUID> members, Set<UUID> trusted) {
    public static final List<Plot> plots = new ArrayList<>();

    public static Plot getPlot(Location at) {
        return plots.stream().filter(plot -> plot.world.equals(at.world()) && plot.minX <= at.x() && at.x() <= plot.maxX
                && plot.minZ <= at.z() && at.z() <= plot.maxZ).findFirst().orElse(null);
    }

    public Set<UUID> getOwners() { return owners; }
    public Set<UUID> getMembers() { return members; }
    public Set<UUID> getTrusted() { return trusted; }
}
