// Stand-in for Bukkit's EntityExplodeEvent.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
	List<Block> blocks = new ArrayList<>();
	/**
	 * The block list always starts as the one block at the entity's location.
	 */
	public EntityExplodeEvent(Entity e) { super(e); blocks.add(new Block(e.getLocation())); }
	public List<Block> blockList() { return blocks; }
}
