/*
 * Prefixes each operator's chat message with a randomly chosen color; other players' messages are
 * unchanged.
 */
package me.garririx;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomColors extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Without this registration, the chat handler below never runs.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {

    }

    /**
     * Must stay non-empty, or the index below fails.
     */
    public ChatColor[] colors = new ChatColor[]{ChatColor.GREEN, ChatColor.AQUA, ChatColor.BLUE, ChatColor.DARK_GREEN, ChatColor.DARK_PURPLE, ChatColor.GOLD, ChatColor.LIGHT_PURPLE, ChatColor.RED, ChatColor.YELLOW, ChatColor.WHITE};

    @EventHandler
    public void playerChatEvent(PlayerChatEvent event){
        if (event.getPlayer().isOp()){
            // Math.random() is below 1, so the index stays below colors.length; with ten colors,
            // 0.37 gives 3.7, floored to 3, DARK_GREEN.
            event.setMessage(colors[(int)Math.floor(Math.random()*colors.length)] + event.getMessage());
        }
    }
}
