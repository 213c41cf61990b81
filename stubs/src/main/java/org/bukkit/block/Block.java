// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	Location l;
	public Block(Location l) { this.l = l; }
	public Location getLocation() { return l; }
}
