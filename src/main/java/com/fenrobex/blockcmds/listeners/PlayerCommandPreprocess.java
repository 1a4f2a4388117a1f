/*
 * Cancels a player's command before it runs when its first word is listed under BLOCKED_COMMANDS
 * in the plugin's settings, and sends the player the blocked message.
 */
package com.fenrobex.blockcmds.listeners;

import com.fenrobex.blockcmds.P;
import com.fenrobex.blockcmds.util.LangUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandPreprocess implements Listener {
	
	private P plugin;
	
	public PlayerCommandPreprocess(P instance) {
		plugin = instance;
	}

	// The typed command word, slash included, is matched exactly against the blocked list.
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// Only the text before the first space counts, so "/spawn here" is blocked when "/spawn"
		// is listed; the match is case-sensitive.
		String cmd = e.getMessage().split(" ")[0];
		if(plugin.settings.getConfig().getStringList("BLOCKED_COMMANDS").contains(cmd)){
			e.setCancelled(true);
			e.getPlayer().sendMessage(new LangUtil(plugin).Blocked());
		}
	}
}
