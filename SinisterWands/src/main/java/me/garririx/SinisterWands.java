/*
 * A Bukkit plugin that turns specially named items into four right-click wands: jump, smite,
 * fireball and tnt. A held item counts as a wand when its display name and first lore line equal
 * that wand's configured strings. The click handler checks the player's per-wand cooldown flag and
 * clears it. It then runs the wand's effect and schedules a sync task that sets the flag again and
 * can notify the player. Lightning, fireballs and TNT made by wands are recorded in
 * `wandEntities`. The listeners cancel combustion and damage caused by those entities and empty
 * their explosions' block lists. Ops get wands through `/wand`.
 */
package me.garririx;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class SinisterWands extends JavaPlugin implements Listener{
	
	/**
	 * Array position is the cooldown index used everywhere: jump 0, smite 1, fireball 2, tnt 3.
	 * Each name is also the prefix of its config keys, such as "jumpname", "jumplore" and
	 * "jumpwand", and lines up with the label at the same index in `wandsDisplay`.
	 */
	public static final String[] wands = { "jump", "smite", "fireball", "tnt"};
	public static final String[] wandsDisplay = { "Jump", "Smite", "Fireball", "Tnt"};
	
	/**
	 * Keyed by the `Player` object, with one set of four ready flags per player. Entries are
	 * created on first use by `getcooldowns`.
	 */
	HashMap<Player, wandcooldowns> cooldowns = new HashMap<Player, wandcooldowns>();
    public void onEnable(){
    	getLogger().info("SinisterWands is starting!");
		// `copyDefaults(true)` followed by `saveConfig` writes any default keys that are absent
		// into the saved config file.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		// Registering this plugin as its own listener is what lets the `@EventHandler` methods
		// below receive events.
		getServer().getPluginManager().registerEvents(this, this);
    }
    public void onDisable(){
    	getLogger().info("SinisterWands is stopping!");
    }
    /**
     * If the player has no entry, a fresh all-ready record is stored and the method calls itself
     * once. That second call takes the `containsKey` branch, so callers always share one stored
     * record.
     */
    public wandcooldowns getcooldowns(Player p) {
    	if(cooldowns.containsKey(p)) {
    		return cooldowns.get(p);
    	}
    	cooldowns.put(p, new wandcooldowns());
    	return getcooldowns(p);
    }
    @EventHandler
    public void rClickEvent(PlayerInteractEvent event) {
    	final Player plr = event.getPlayer();
    	// Only right-clicks trigger wands; left-clicks and physical interactions return at once.
    	if(event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
    	}
    	// The AIR test comes first, so the meta checks run only for a real item. An item needs
    	// both a display name and lore to go on.
    	if(plr.getInventory().getItemInHand().getType() == Material.AIR || plr.getInventory().getItemInHand().getItemMeta().hasDisplayName() != true || plr.getInventory().getItemInHand().getItemMeta().hasLore() != true) {
			return;
    	}
    	for(String wandname : wands) {
    		// Both the name and the first lore line must match, so a renamed item without the
    		// configured lore is not a wand.
    		if(getConfig().getString(wandname + "name").equals(plr.getInventory().getItemInHand().getItemMeta().getDisplayName()) && getConfig().getString(wandname + "lore").equals(plr.getInventory().getItemInHand().getItemMeta().getLore().get(0))){
    			// The flag is cleared before the effect runs. Further clicks with this wand do
    			// nothing until the scheduled task sets it back to true.
    			if(wandname.equals("jump") && getcooldowns(plr).cooldowns[0]) {
					getcooldowns(plr).cooldowns[0] = false;
					jumpWand(plr);
					// The task captures `plr`, so it restores the flag in that player's own record
					// and messages that player.
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							getcooldowns(plr).cooldowns[0] = true;
							if(getConfig().getBoolean("notifyplayers")) {
								plr.sendMessage(wandsDisplay[0] + " is now ready");
							}
							if(getConfig().getBoolean("notifyplayerssound")) {
								plr.playSound(plr.getLocation(), Sound.NOTE_PLING, 10, 1);
							}
						}
					}, Math.round(getConfig().getDouble("jumpcooldown") * 20));
    			}
    			if(wandname.equals("smite") && getcooldowns(plr).cooldowns[1]) {
    				getcooldowns(plr).cooldowns[1] = false;
					smiteWand(plr);
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							getcooldowns(plr).cooldowns[1] = true;
							if(getConfig().getBoolean("notifyplayers")) {
								plr.sendMessage(wandsDisplay[1] + " is now ready");
							}
							if(getConfig().getBoolean("notifyplayerssound")) {
								plr.playSound(plr.getLocation(), Sound.NOTE_PLING, 10, 1);
							}
						}
					}, Math.round(getConfig().getDouble("smitecooldown") * 20));
    			}
    			if(wandname.equals("fireball") && getcooldowns(plr).cooldowns[2]) {
    				getcooldowns(plr).cooldowns[2] = false;
					fireballWand(plr);
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							getcooldowns(plr).cooldowns[2] = true;
							if(getConfig().getBoolean("notifyplayers")) {
								plr.sendMessage(wandsDisplay[2] + " is now ready");
							}
							if(getConfig().getBoolean("notifyplayerssound")) {
								plr.playSound(plr.getLocation(), Sound.NOTE_PLING, 10, 1);
							}
						}
					}, Math.round(getConfig().getDouble("fireballcooldown") * 20));
    			}
    			if(wandname.equals("tnt") && getcooldowns(plr).cooldowns[3]) {
    				getcooldowns(plr).cooldowns[3] = false;
					tntWand(plr);
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							getcooldowns(plr).cooldowns[3] = true;
							if(getConfig().getBoolean("notifyplayers")) {
								plr.sendMessage(wandsDisplay[3] + " is now ready");
							}
							if(getConfig().getBoolean("notifyplayerssound")) {
								plr.playSound(plr.getLocation(), Sound.NOTE_PLING, 10, 1);
							}
						}
					}, Math.round(getConfig().getDouble("tntcooldown") * 20));
    			}
    		}
    	}
    }
	 /**
	  * Handles `/wand` for ops only. One argument gives the wand to the sender, and two arguments
	  * give it to the named player.
	  */
	 public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		 if(sender instanceof Player) {
			 Player plr = (Player) sender;
			 if(command.getName().equals("wand") && plr.isOp()) {
				 if(args.length == 1) {
					 // The argument is lowercased so that "Jump" finds the "jumpwand", "jumpname"
					 // and "jumplore" keys.
					 args[0] = args[0].toLowerCase();
					 // `getMaterial` looks up the configured material name. A null result means
					 // the argument names no configured wand, and the command fails.
					 if(Material.getMaterial(getConfig().getString(args[0] + "wand")) == null) {
						 return false;
					 }
					 ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString(args[0] + "wand")), 1);
					 ItemMeta meta = item.getItemMeta();
					 meta.setDisplayName(getConfig().getString(args[0] + "name"));
					 ArrayList<String> lore = new ArrayList<String>();
					 lore.add(getConfig().getString(args[0] + "lore"));
					 meta.setLore(lore);
					 item.setItemMeta(meta);
					 plr.getInventory().addItem(item);
					 return true;
				 }else if(args.length == 2) {
					 // The target must be online under exactly this name; otherwise `plr` is null
					 // and the command fails.
					 plr = getServer().getPlayerExact(args[1]);
					 args[0] = args[0].toLowerCase();
					 if(plr == null || Material.getMaterial(getConfig().getString(args[0] + "wand")) == null) {
						 return false;
					 }
					 ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString(args[0] + "wand")), 1);
					 ItemMeta meta = item.getItemMeta();
					 meta.setDisplayName(getConfig().getString(args[0] + "name"));
					 ArrayList<String> lore = new ArrayList<String>();
					 lore.add(getConfig().getString(args[0] + "lore"));
					 meta.setLore(lore);
					 item.setItemMeta(meta);
					 plr.getInventory().addItem(item);
					 return true;
				 }else if(args.length == 0) {
					 plr.sendMessage("§aAvaliable wands: Jump, Smite, Fireball, Tnt");
					 plr.sendMessage("§c[required] <optional>");
					 plr.sendMessage("§cUsage: /wand [wand] <Player>");
				 }
			 }
		 }
		 return false;
	 }
	 public void jumpWand(Player plr) {
			// The view direction scaled by `jumpforce` is added to the current velocity. With
			// `jumpforce` 2 and the player looking straight up, (0, 2, 0) is added.
			plr.setVelocity(plr.getVelocity().add(plr.getLocation().getDirection().multiply(getConfig().getDouble("jumpforce"))));
	 }
	 // Entities spawned by wands; their damage, burning and block destruction are suppressed
	 public ArrayList<Entity> wandEntities = new ArrayList<Entity>();
	 public void smiteWand(Player plr) {
		 // Lightning strikes the block the player is looking at, searching up to 50 blocks away.
		 Block targetblock = plr.getTargetBlock(null, 50);
		 Location location = targetblock.getLocation();
		 LightningStrike strike = plr.getWorld().strikeLightning(location);
		 // Recording the strike makes `eLightningDamage` and `eDamage` cancel the burning and
		 // damage it causes.
		 wandEntities.add(strike);
	 }
	 public void fireballWand(Player plr) {
		 Entity e = plr.launchProjectile(Fireball.class);
		 // The launched fireball's velocity is replaced with its facing direction at speed 2.
		 e.setVelocity(e.getLocation().getDirection().multiply(2));
		 wandEntities.add(e);
	 }
	 public void tntWand(Player plr) {
		 // The TNT spawns one block ahead along the view and one block up, so it does not appear
		 // inside the player.
		 Entity e = plr.getWorld().spawnEntity(plr.getLocation().add(plr.getLocation().getDirection()).add(new Vector(0, 1, 0)), EntityType.PRIMED_TNT);
		 e.setVelocity(plr.getLocation().getDirection().multiply(2));
		 ((TNTPrimed) e).setFuseTicks(30);
		 wandEntities.add(e);
	 }
	 @EventHandler
	 public void eLightningDamage(EntityCombustByEntityEvent event) {
		 // Cancels entities catching fire from a wand's lightning or fireball.
		 if(wandEntities.contains(event.getCombuster())) {
			 event.setCancelled(true);
		 }
	 }
	 @EventHandler
	 public void eDamage(EntityDamageEvent event) {
		 // Any damage whose source is a recorded wand entity is cancelled, so wand explosions and
		 // strikes hurt nothing.
		 if(event instanceof EntityDamageByEntityEvent && wandEntities.contains(((EntityDamageByEntityEvent) event).getDamager())) {
			 event.setCancelled(true);
		 }
		 // When `forceitemsave` is on, dropped items ignore every kind of damage, so fire and
		 // explosions leave them intact.
		 if(event.getEntity().getType() == EntityType.DROPPED_ITEM && getConfig().getBoolean("forceitemsave") == true) {
			 event.setCancelled(true);
		 }
	 }
	 @EventHandler
	 public void eExplode(EntityExplodeEvent event) {
		 if(wandEntities.contains(event.getEntity())) {
			 // Clearing the block list keeps the explosion itself but breaks no blocks. The entity
			 // is then dropped from the list because it has exploded.
			 event.blockList().clear();
			 wandEntities.remove(event.getEntity());
		 }
	 }
}
