// Stand-in for Bukkit's Player and its inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	public String name;
	boolean op;
	public List<String> seen = new ArrayList<>();
	List<ItemStack> items = new ArrayList<>();
	public Player(String name, boolean op) { super(EntityType.PLAYER); this.name = name; this.op = op; }
	public Player getInventory() { return this; }
	/**
	 * The hand always holds the first item ever given, or AIR when none.
	 */
	public ItemStack getItemInHand() { return items.isEmpty() ? new ItemStack(Material.AIR, 1) : items.get(0); }
	public void addItem(ItemStack... add) { for (ItemStack i : add) { items.add(i); sendMessage("gets " + i); } }
	public boolean isOp() { return op; }
	public void sendMessage(String message) { seen.add(message); System.out.println("[" + name + "] " + message); }
	public void playSound(Location l, Sound s, float volume, float pitch) { sendMessage("hears " + s); }
	public Block getTargetBlock(Set<?> transparent, int distance) { return new Block(getLocation().add(loc.getDirection().multiply(distance))); }
	public Server getWorld() { return Bukkit.server; }
	/**
	 * Always spawns a Fireball, whatever class is asked for.
	 */
	public <T extends Entity> T launchProjectile(Class<T> c) { return getWorld().spawn(c.cast(new Fireball()), getLocation()); }
}
