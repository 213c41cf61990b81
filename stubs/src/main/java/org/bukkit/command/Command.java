// Stand-in for Bukkit's Command.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Usage and owning plugin are public fields here rather than Bukkit's getUsage and getPlugin.
 */
public class Command {
	String name;
	public String usage;
	public JavaPlugin plugin;
	public Command(String name, String usage, JavaPlugin plugin) { this.name = name; this.usage = usage; this.plugin = plugin; }
	public String getName() { return name; }
}
