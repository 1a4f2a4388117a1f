/*
 * Shows the help page to players who are operators or hold the wildcard or HELP node. It sends the
 * title first, then three lines formatted from the language file.
 */
package com.fenrobex.blockcmds.commands;

import com.fenrobex.blockcmds.P;
import com.fenrobex.blockcmds.util.LangUtil;

import org.bukkit.entity.Player;

public class Help {
	
	private P plugin;
	
	public Help(P instance) {
		plugin = instance;
	}

	public void HELP_COMMAND(Player p) {
		if(!(p.isOp()) && !(p.hasPermission("BLOCKEDCOMMANDS.*")) && !(p.hasPermission("BLOCKEDCOMMANDS.HELP"))){
			p.sendMessage(new LangUtil(plugin).NoPermissions());
			return;
		}
		p.sendMessage(new LangUtil(plugin).HelpTitle(p));
		// Each line fills the format's %command% and %info% placeholders with the usage text and
		// its description.
		p.sendMessage(new LangUtil(plugin).HelpFormat(p, "/blockcommand help", "View the help menu."));
		p.sendMessage(new LangUtil(plugin).HelpFormat(p, "/blockcommand add <cmd>", "Block a command from being used."));
		p.sendMessage(new LangUtil(plugin).HelpFormat(p, "/blockcommand remove <cmd>", "Remove a blocked command."));
	}
}
