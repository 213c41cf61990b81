// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	public int id;
	public Location loc;
	EntityType type;
	Vector velocity = new Vector(0, 0, 0);
	public Entity(EntityType type) { this.type = type; }
	public Location getLocation() { return new Location(loc.x, loc.y, loc.z, loc.getDirection()); }
	/**
	 * Returns the stored vector itself, where Bukkit gives a copy.
	 */
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector v) { velocity = v; System.out.println("entity " + id + " velocity " + v); }
	public EntityType getType() { return type; }
}
