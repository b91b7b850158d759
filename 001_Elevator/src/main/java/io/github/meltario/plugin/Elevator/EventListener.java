package io.github.meltario.plugin.Elevator;

import com.plotsquared.core.plot.Plot;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.DaylightDetector;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

/**
 * Listens to events for use by the elevator.
 */
public class EventListener implements Listener 
{
	/**
	 * Handles an upward movement as a jump.
	 * @param e PlayerMoveEvent to check
	 */
	@EventHandler
	public void onJump(PlayerMoveEvent e)
	{
		if (!(e.getTo().getY() > e.getFrom().getY()))
		{
			return;
		}
		
		// Only a rise above 0.125 blocks in one move counts as a jump: a rise of 0.2 triggers, 0.1
		// does not.
		if ((e.getTo().getY() - e.getFrom().getY()) <= 0.125)
		{
			return;
		}
		
		handleEvent(e.getPlayer(), true);
		
	}
	
	/**
	 * Handles the start of sneaking.
	 * @param e PlayerToggleSneakEvent to check
	 */
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e)
	{
		if (!e.isSneaking())
		{
			return;
		}
		
		handleEvent(e.getPlayer(), false);
	}
	
	/**
	 * Handles the precondition check and the actual elevator part.
	 * @param p Player who triggered
	 * @param up <code>true</code> if teleport up, <code>false</code> if teleport down
	 */
	private void handleEvent(Player p, boolean up)
	{	
		Location ploc = p.getLocation();
		// The block containing the player's feet must itself be the detector, so the player stands
		// inside it.
		Block b = ploc.getBlock();
		Location bloc = b.getLocation();
		
		if (!checkPreconditions(p, b, bloc))
		{
			return;
		}
		
		if (up)
		{
			// Scans upward to Y 256 inclusive; the nearest detector wins, and if none is found
			// nothing happens.
			for (int y = (bloc.getBlockY() + 1); y <= 256; y++)
			{
				Location target = new Location(ploc.getWorld(), ploc.getX(), y, ploc.getZ(), ploc.getYaw(), ploc.getPitch());
				
				if (target.getBlock().getType() == Material.DAYLIGHT_DETECTOR)
				{
					// Lands one block above the detector, keeping the player's X, Z, yaw and
					// pitch.
					p.teleport(target.add(0, 1, 0));
					break;
				}
			}
		}
		else
		{
			// Mirrors the upward scan, stopping at Y 0 inclusive.
			for (int y = (bloc.getBlockY() - 1); y >= 0; y--)
			{
				Location target = new Location(ploc.getWorld(), ploc.getX(), y, ploc.getZ(), ploc.getYaw(), ploc.getPitch());
				
				if (target.getBlock().getType() == Material.DAYLIGHT_DETECTOR)
				{
					p.teleport(target.add(0, 1, 0));
					break;
				}
			}	
		}
	}
	
	/**
	 * Checks some preconditions.
	 * @param p Player which triggered
	 * @param b Block at the player's location
	 * @param loc Block location as Location
	 * @return <code>true</code> if all checks passed, otherwise <code>false</code>
	 */
	private boolean checkPreconditions(Player p, Block b, Location loc)
	{
		if (b.getType() != Material.DAYLIGHT_DETECTOR)
		{
			return false;
		}
		
		if (Elevator.isP2Enabled())
		{
			// The cast relies on the type check above.
			DaylightDetector dt = (DaylightDetector)b.getBlockData();
			
			// Inverted detectors are private to the plot's members, owners and trusted players
			if (dt.isInverted())
			{
				Plot plot = Plot.getPlot(com.plotsquared.core.location.Location.at(loc.getWorld().getName(), loc.getBlockX(), loc.getBlockY(), loc.getBlockZ()));
				
				// Inverted detectors outside any plot stay usable by everyone.
				if (plot != null)
				{
					// The permission grants access in every plot.
					return plot.getMembers().contains(p.getUniqueId()) || plot.getOwners().contains(p.getUniqueId()) || plot.getTrusted().contains(p.getUniqueId()) || p.hasPermission("Elevator.UsePrivate");
				}
			}
		}
		
		return true;
	}
}
