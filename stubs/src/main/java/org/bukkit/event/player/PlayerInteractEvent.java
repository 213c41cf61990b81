// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	Action action;
	/**
	 * Holds only the action, with no item or clicked block.
	 */
	public PlayerInteractEvent(Player p, Action action) { super(p); this.action = action; }
	public Action getAction() { return action; }
}
