/*
 * Entry point of the Bukkit plugin. On enable it prepares the shared settings singleton and loads
 * its values, then routes both command aliases to a router and registers the command-preprocess
 * listener.
 */
package com.fenrobex.blockcmds;

import com.fenrobex.blockcmds.listeners.PlayerCommandPreprocess;
import com.fenrobex.blockcmds.managers.SettingsManager;

import org.bukkit.plugin.java.JavaPlugin;

public class P extends JavaPlugin {
	
	public SettingsManager settings = SettingsManager.getInstance();
	
	public void onEnable(){
		
		settings.setup(this);
		
		settings.setValues();
		
		getCommand("blockcommand").setExecutor(new RootCommand(this));
		getCommand("blockcmd").setExecutor(new RootCommand(this));
		
		getServer().getPluginManager().registerEvents(new PlayerCommandPreprocess(this), this);
	}

}
