/*
 * Loads the RandomColors plugin from the compiled classes into the stub server, then checks that
 * the op's chat gains one colour code in front while the non-op's chat is left as sent.
 */
package me.garririx;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.Test;

public class RandomColorsTest {
	@Test
	public void coloursOnlyOperatorsChat() throws Exception {
		Server s = new Server();
		s.load(new File("target/classes").toURI().toURL());
		s.line("join alice op");
		s.line("join bob");
		assertTrue(s.call(new PlayerChatEvent(s.getPlayerExact("alice"), "hi")).getMessage().matches("§[ab9256dcef]hi"));
		assertEquals("hi", s.call(new PlayerChatEvent(s.getPlayerExact("bob"), "hi")).getMessage());
	}
}
