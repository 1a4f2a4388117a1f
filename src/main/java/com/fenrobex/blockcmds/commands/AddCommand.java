/*
 * Adds a command string to the BLOCKED_COMMANDS list after a permission check. It then writes the
 * list back to the config, saves it and reloads it.
 */
package com.fenrobex.blockcmds.commands;

import com.fenrobex.blockcmds.P;
import com.fenrobex.blockcmds.util.LangUtil;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class AddCommand {
	
	private P plugin;
	
	public AddCommand(P instance) {
		plugin = instance;
	}

	public void BLOCK_NEW_COMMAND(Player p, String cmd) {
		// Access needs the ADD node, the wildcard node or operator status; a player with none of
		// these gets the configured no-permission message.
		if(!(p.hasPermission("BLOCKEDCOMMANDS.ADD")) && !(p.isOp()) && !(p.hasPermission("BLOCKEDCOMMANDS.*"))){
			p.sendMessage(new LangUtil(plugin).NoPermissions());
			return;
		}
		List<String> list = plugin.settings.getConfig().getStringList("BLOCKED_COMMANDS");
		// The duplicate check runs before the slash check and is case-sensitive, so "/Spawn" and
		// "/spawn" become separate entries.
		if(list.contains(cmd)){
			p.sendMessage(ChatColor.RED + "This command curretly already blocked.");
			return;
		} else if(!cmd.startsWith("/")){
			p.sendMessage(ChatColor.RED + "This is not a command. Commands start with a /.");
			return;
		}
		list.add(cmd);
		plugin.settings.getConfig().set("BLOCKED_COMMANDS", list);
		plugin.settings.saveConfig();
		plugin.settings.reloadConfig();
		p.sendMessage(ChatColor.GREEN + "This command has now been blocked.");
	}
}
