// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * No cause or damage amount is kept, unlike Bukkit.
	 */
	public EntityDamageEvent(Entity e) { super(e); }
}
