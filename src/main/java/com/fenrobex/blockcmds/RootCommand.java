/*
 * Routes the blockcommand and blockcmd commands by how many arguments they have. One argument must
 * be help; with two, the first picks add or remove and the second is the command text. Any other
 * input gets a usage message. Each call builds a fresh handler, and that handler runs its own
 * permission check.
 */
package com.fenrobex.blockcmds;

import com.fenrobex.blockcmds.commands.AddCommand;
import com.fenrobex.blockcmds.commands.Help;
import com.fenrobex.blockcmds.commands.RemoveCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RootCommand implements CommandExecutor {
	
	private P plugin;
	
	public RootCommand(P instance) {
		plugin = instance;
	}


	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		boolean player;
		Player p = null;
		if(!(sender instanceof Player)){
			player = false;
		} else {
			player = true;
			p = (Player)sender;
		}
		// Non-player senders fall through silently.
		if (cmd.getName().equalsIgnoreCase("blockcommand") || cmd.getName().equalsIgnoreCase("blockcmd"))
			if(player){
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("help"))
						new Help(plugin).HELP_COMMAND(p);
					else
						p.sendMessage(ChatColor.RED + "This is not the correct usage. Please use /blockcommand help for more information.");
				}
				else if(args.length == 2){
					// For example, /blockcmd add /spawn passes "/spawn" to the add handler, and
					// the argument keeps its leading slash.
					if(args[0].equalsIgnoreCase("add"))
						new AddCommand(plugin).BLOCK_NEW_COMMAND(p, args[1]);
					else if(args[0].equalsIgnoreCase("remove"))
						new RemoveCommand(plugin).BLOCK_REMOVE_COMMAND(p, args[1]);
					else
						p.sendMessage(ChatColor.RED + "This is not the correct usage. Please use /blockcommand help for more information.");
				} else
					p.sendMessage(ChatColor.RED + "This is not the correct usage. Please use /blockcommand help for more information.");
			}
		// Every branch returns true, including for non-players, so Bukkit never prints the
		// command's usage text itself.
		return true;
		
	}
	
}
