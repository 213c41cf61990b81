// Stand-in for the Minecraft server, its world, plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public List<Entity> entities = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();
	Map<String, Command> commands = new HashMap<>();
	List<JavaPlugin> plugins = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;
	public Server() { Bukkit.server = this; }
	public static void main(String[] jars) throws Exception {
		Server s = new Server();
		for (String j : jars) s.load(new File(j).toURI().toURL());
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) s.line(in.nextLine());
		for (JavaPlugin p : s.plugins) p.onDisable();
	}
	public void load(URL jar) throws Exception {
		ClassLoader c = new URLClassLoader(new URL[] {jar}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(c.getResourceAsStream("plugin.yml"));
		JavaPlugin p = (JavaPlugin) c.loadClass((String) yml.get("main")).newInstance();
		p.name = (String) yml.get("name");
		p.config = new FileConfiguration(c.getResourceAsStream("config.yml"), new File("plugins/" + p.name + "/config.yml"));
		((Map<String, Map<String, String>>) yml.getOrDefault("commands", new HashMap<>())).forEach((n, v) -> commands.put(n, new Command(n, v.get("usage"), p)));
		plugins.add(p);
		p.onEnable();
	}
	public void line(String l) {
		String[] w = l.split(" ");
		Player p = players.get(w[0]);
		String said = l.substring(w[0].length() + 1);
		if (w[0].equals("join")) players.put(w[1], spawn(new Player(w[1], said.endsWith(" op")), new Location(0, 64, 0, new Vector(1, 0, 0))));
		else if (w[0].equals("wait")) {
			for (long end = tick + Long.parseLong(said); tick < end; ) {
				tick++;
				for (Runnable r : new ArrayList<>(tasks.keySet())) if (tasks.get(r) <= tick) { tasks.remove(r); r.run(); }
			}
		} else if (w[0].matches("burn|hurt|explode")) {
			Entity e = entities.get(Integer.parseInt(w[1])), by = entities.get(Integer.parseInt(w[w.length - 1]));
			System.out.println(l + ": " + (w[0].equals("explode") ? call(new EntityExplodeEvent(e)).blockList().size() + " blocks destroyed"
					: "cancelled " + call(w[0].equals("burn") ? new EntityCombustByEntityEvent(by, e) : new EntityDamageByEntityEvent(by, e)).isCancelled()));
		}
		else if (said.startsWith("/")) {
			Command c = commands.get(w[1].substring(1));
			if (!c.plugin.onCommand(p, c, c.getName(), Arrays.copyOfRange(w, 2, w.length))) p.sendMessage(c.usage);
		}
		else if (said.endsWith("click")) call(new PlayerInteractEvent(p, said.equals("click") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
		else if (said.equals("drop")) spawn(new Entity(EntityType.DROPPED_ITEM), p.getLocation());
		else System.out.println("<" + p.name + "> " + call(new PlayerChatEvent(p, said)).getMessage());
	}
	public <E extends Event> E call(E e) {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
				try { m.invoke(l, e); } catch (ReflectiveOperationException x) { x.printStackTrace(); }
			}
		}
		return e;
	}
	public <T extends Entity> T spawn(T e, Location l) {
		e.id = entities.size();
		e.loc = l;
		entities.add(e);
		System.out.println("entity " + e.id + " " + e.getType() + " at " + l);
		return e;
	}
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	/**
	 * Returns no task id and ignores the plugin, unlike Bukkit's scheduler, which returns an int
	 * id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long ticks) { tasks.put(r, tick + ticks); }
	public Player getPlayerExact(String name) { return players.get(name); }
	public LightningStrike strikeLightning(Location l) { return spawn(new LightningStrike(), l); }
	/**
	 * Only PRIMED_TNT gets its own class; any other type spawns a plain Entity, so a FIREBALL made
	 * here is not a Fireball.
	 */
	public Entity spawnEntity(Location l, EntityType t) { return spawn(t == EntityType.PRIMED_TNT ? new TNTPrimed() : new Entity(t), l); }
}
