package io.github.meltario.plugin.Elevator;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Elevator main class.
 */
public class Elevator extends JavaPlugin
{
	/**
	 * Plugin message prefix.
	 */
	private static final String _prefix = ChatColor.GOLD + "[Elevator] " + ChatColor.RESET;
	
	/**
	 * PlotSquared integration status.
	 */
	private static boolean _p2Enabled = false;
	
	/**
	 * Plugin instance.
	 */
	private static Elevator _plugin;
	
	/**
	 * Enables the plugin.
	 */
	@Override
	public void onEnable()
	{
		// Stored first so getPlugin returns this instance to any code that runs during or after
		// enabling.
		_plugin = this;
		
		getServer().getPluginManager().registerEvents(new EventListener(), this);
		
		// Checked once at enable; EventListener touches PlotSquared classes only when this flag is
		// set, so servers without PlotSquared never load them.
		if (getServer().getPluginManager().getPlugin("PlotSquared") != null)
		{
			getLogger().info(_prefix + "PlotSquared support activated");
			
			_p2Enabled = true;
		}
		else
		{
			getLogger().info(_prefix + "PlotSquared support not activated");
		}
		
		getLogger().info(_prefix + "Plugin enabled!");
	}
	
	/**
	 * Disables the plugin.
	 */
	@Override
	public void onDisable()
	{
		getLogger().info(_prefix + "Plugin disabled!");
	}
	
	/**
	 * Gets the prefix for chat messages.
	 * @return Prefix
	 */
	public static String getPrefix()
	{
		return _prefix;
	}
	
	/**
	 * Checks if PlotSquared support is enabled.
	 * @return <code>true</code> if enabled, otherwise <code>false</code>
	 */
	public static boolean isP2Enabled()
	{
		return _p2Enabled;
	}
	
	/**
	 * Gets the plugin instance.
	 * @return Plugin instance
	 */
	public static Elevator getPlugin()
	{
		return _plugin;
	}
}
