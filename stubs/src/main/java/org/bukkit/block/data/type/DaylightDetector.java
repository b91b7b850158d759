// Stand-in for the Bukkit API's DaylightDetector block data.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface DaylightDetector extends BlockData {
    boolean isInverted();
}
