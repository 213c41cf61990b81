// Stand-in for Bukkit's TNTPrimed.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	public int fuse;
	public TNTPrimed() { super(EntityType.PRIMED_TNT); }
	public void setFuseTicks(int ticks) { fuse = ticks; }
}
