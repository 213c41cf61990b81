// Stand-in for Bukkit's PlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerChatEvent extends Event {
	String message;
	public PlayerChatEvent(Player p, String message) { super(p); this.message = message; }
	public String getMessage() { return message; }
	public void setMessage(String m) { message = m; }
}
