// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only five of Bukkit's materials exist here.
 */
public enum Material {
	AIR, FEATHER, BLAZE_ROD, FIREBALL, TNT;
	public static Material getMaterial(String name) {
		try { return valueOf(name); } catch (RuntimeException e) { return null; }
	}
}
