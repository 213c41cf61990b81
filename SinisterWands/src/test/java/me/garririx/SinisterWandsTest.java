/*
 * Drives the SinisterWands plugin through the stub server's text commands to check the wand
 * command, wand effects and their cooldown, harmless spawned entities and config flags. Each test
 * starts a fresh server with alice as op and bob as a plain player. restart edits the saved config
 * by text replacement before it reloads the plugin, so the file an earlier load wrote decides the
 * next load's settings.
 */
package me.garririx;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class SinisterWandsTest {
	static final Path CONFIG = Paths.get("plugins/SinisterWands/config.yml");
	static final String USAGE = "/wand [wand] <Player>";
	Server s;
	Player alice, bob;

	@Before
	public void start() throws Exception {
		// Deleting the saved config lets the plugin start from its bundled defaults, so one test's
		// edits cannot carry into the next.
		Files.deleteIfExists(CONFIG);
		restart("", "");
	}

	void restart(String from, String to) throws Exception {
		if (Files.exists(CONFIG)) Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace(from, to).getBytes());
		s = new Server();
		s.load(Paths.get("target/classes").toUri().toURL());
		s.line("join alice op");
		s.line("join bob");
		alice = s.getPlayerExact("alice");
		bob = s.getPlayerExact("bob");
	}

	/**
	 * Joins a helper player named after the wand and has alice give it that wand, then
	 * right-clicks with it; the entity that click spawns is the last in the list.
	 */
	Entity click(String wand) {
		s.line("join " + wand);
		s.line("alice /wand " + wand + " " + wand);
		s.line(wand + " click");
		return s.entities.get(s.entities.size() - 1);
	}

	@Test
	public void wandCommand() {
		s.line("bob /wand jump");
		s.line("alice /wand");
		s.line("alice /wand Jump");
		s.line("alice /wand smite bob");
		s.line("alice /wand smite carol");
		s.line("alice /wand staff");
		assertEquals(asList(USAGE, "gets 1 BLAZE_ROD Smite Wand [Smites]"), bob.seen);
		assertEquals(asList("§aAvaliable wands: Jump, Smite, Fireball, Tnt", "§c[required] <optional>", "§cUsage: " + USAGE, USAGE, "gets 1 FEATHER Jump Wand [Jumps]", USAGE, USAGE), alice.seen);
	}

	@Test
	public void jumpWandOnRightClickWithCooldown() {
		s.line("alice /wand jump");
		s.line("alice leftclick");
		alice.getItemInHand().getItemMeta().setDisplayName("Hop");
		s.line("alice click");
		assertEquals("(0.0, 0.0, 0.0)", alice.getVelocity().toString());
		alice.getItemInHand().getItemMeta().setDisplayName("Jump Wand");
		s.line("alice click");
		s.line("alice click");
		assertEquals("(2.0, 0.0, 0.0)", alice.getVelocity().toString());
		// Nothing new arrives after 59 ticks; the ready notice and the sound come on tick 60.
		s.line("wait 59");
		assertEquals(1, alice.seen.size());
		s.line("wait 1");
		assertEquals(asList("Jump is now ready", "hears NOTE_PLING"), alice.seen.subList(1, 3));
		s.line("alice click");
		assertEquals("(4.0, 0.0, 0.0)", alice.getVelocity().toString());
	}

	@Test
	public void wandsSpawnEntitiesThatHarmNothing() {
		Entity strike = click("smite"), fireball = click("fireball");
		TNTPrimed tnt = (TNTPrimed) click("tnt");
		// Players join at (0, 64, 0) facing +x, so the strike's (50, 64, 0) lies 50 blocks ahead.
		assertEquals("(50.0, 64.0, 0.0) (2.0, 0.0, 0.0) (1.0, 65.0, 0.0) (2.0, 0.0, 0.0) 30", strike.getLocation() + " " + fireball.getVelocity() + " " + tnt.getLocation() + " " + tnt.getVelocity() + " " + tnt.fuse);
		assertTrue(s.call(new EntityCombustByEntityEvent(strike, bob)).isCancelled());
		assertTrue(s.call(new EntityDamageByEntityEvent(fireball, bob)).isCancelled());
		assertEquals(0, s.call(new EntityExplodeEvent(tnt)).blockList().size());
		assertEquals(1, s.call(new EntityExplodeEvent(tnt)).blockList().size());
	}

	@Test
	public void forceItemSaveAndSilencedNotices() throws Exception {
		s.line("bob drop");
		// Entities 0 and 1 are alice and bob, so index 2 is bob's dropped item.
		assertFalse(s.call(new EntityDamageEvent(s.entities.get(2))).isCancelled());
		restart("forceitemsave: false", "forceitemsave: true");
		s.line("bob drop");
		assertTrue(s.call(new EntityDamageEvent(s.entities.get(2))).isCancelled());
		// Every ': true' in the saved file becomes ': false'; the check below then expects only
		// the receipt message and no ready notice.
		restart(": true", ": false");
		s.line("alice /wand jump");
		s.line("alice click");
		s.line("wait 60");
		assertEquals("(2.0, 0.0, 0.0) 1", alice.getVelocity() + " " + alice.seen.size());
	}
}
