// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Only ten of Bukkit's colours exist in this stub.
 */
public enum ChatColor {
	GREEN, AQUA, BLUE, DARK_GREEN, DARK_PURPLE, GOLD, LIGHT_PURPLE, RED, YELLOW, WHITE;
	public String toString() { return "§" + "ab9256dcef".charAt(ordinal()); }
}
