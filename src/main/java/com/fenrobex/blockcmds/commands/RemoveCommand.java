/*
 * Removes a command string from BLOCKED_COMMANDS after the same kind of permission check as the
 * add handler, then writes the list back and saves it.
 */
package com.fenrobex.blockcmds.commands;

import com.fenrobex.blockcmds.P;
import com.fenrobex.blockcmds.util.LangUtil;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class RemoveCommand {
	
	private P plugin;
	
	public RemoveCommand(P instance) {
		plugin = instance;
	}

	public void BLOCK_REMOVE_COMMAND(Player p, String cmd) {
		if(!(p.hasPermission("BLOCKEDCOMMANDS.REMOVE")) && !(p.isOp()) && !(p.hasPermission("BLOCKEDCOMMANDS.*"))){
			p.sendMessage(new LangUtil(plugin).NoPermissions());
			return;
		}
		List<String> list = plugin.settings.getConfig().getStringList("BLOCKED_COMMANDS");
		// Matching is exact and case-sensitive, so the argument must equal a stored entry,
		// including its leading slash.
		if(!list.contains(cmd)){
			p.sendMessage(ChatColor.RED + "This command curretly is not blocked.");
			return;
		}
		// remove(Object) drops only the first matching entry.
		list.remove(cmd);
		plugin.settings.getConfig().set("BLOCKED_COMMANDS", list);
		plugin.settings.saveConfig();
		p.sendMessage(ChatColor.GREEN + "This command has now been un-blocked.");
	}

}
