// Stand-in for the Bukkit API's Material: the only blocks the stand-in world holds.
package org.bukkit;

public enum Material { AIR, DAYLIGHT_DETECTOR }
