// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public String name;
	/**
	 * Set by Server.load before onEnable, not loaded lazily by getConfig.
	 */
	public FileConfiguration config;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) { return false; }
	public Logger getLogger() { return Logger.getLogger(name); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public Server getServer() { return Bukkit.server; }
}
