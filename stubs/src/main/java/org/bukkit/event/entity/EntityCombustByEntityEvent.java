// Stand-in for Bukkit's EntityCombustByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityCombustByEntityEvent extends Event {
	Entity combuster;
	/**
	 * No burn duration is kept, unlike Bukkit.
	 */
	public EntityCombustByEntityEvent(Entity combuster, Entity e) { super(e); this.combuster = combuster; }
	public Entity getCombuster() { return combuster; }
}
