// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
	Vector dir;
	public Location(double x, double y, double z, Vector dir) { super(x, y, z); this.dir = dir; }
	public Location add(Vector v) { super.add(v); return this; }
	/**
	 * Direction is a stored vector here, not derived from yaw and pitch as in Bukkit.
	 */
	public Vector getDirection() { return new Vector(dir.x, dir.y, dir.z); }
}
