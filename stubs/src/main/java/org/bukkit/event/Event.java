// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.*;

/**
 * Every event here can be cancelled, unlike Bukkit, where only Cancellable events can.
 */
public class Event {
	Entity entity;
	boolean cancelled;
	public Event(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
	public Player getPlayer() { return (Player) entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean c) { cancelled = c; }
}
