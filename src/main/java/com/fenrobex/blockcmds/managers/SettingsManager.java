/*
 * Holds the plugin's two YAML files as one static instance: config.yml with the blocked command
 * list, and lang.yml with the message texts. setup must run before any other method, because it
 * makes the data folder, sets both file paths and loads them, and a file that does not exist yet
 * loads as empty. setValues then adds any missing defaults and writes both files back. getConfig
 * and getLang hand out the loaded objects, so changes made through them are written only by a
 * later save.
 */
package com.fenrobex.blockcmds.managers;

import com.fenrobex.blockcmds.P;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsManager {
	
	private static SettingsManager instance = new SettingsManager();
	
	private File configFile;
	private File langFile;
	private FileConfiguration config;
	private FileConfiguration lang;
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	public void setup(P plugin) {
		plugin.getDataFolder().mkdirs();
		configFile = new File(plugin.getDataFolder(), "config.yml");
		langFile = new File(plugin.getDataFolder(), "lang.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		lang = YamlConfiguration.loadConfiguration(langFile);
	}
	
	// A key already in a file keeps the server owner's value.
	public void setValues() {
		// On a first start this saves as "BLOCKED_COMMANDS: []", which the test checks.
		setDefault(config, "BLOCKED_COMMANDS", new ArrayList<String>());
		setDefault(lang, "USE_PREFIX", true);
		setDefault(lang, "PREFIX", "&8[&cBlockCommands&8] ");
		setDefault(lang, "NO_PERMISSION", "&cYou do not have permission to do this.");
		setDefault(lang, "BLOCKED_CMD", "&cThis command is blocked.");
		setDefault(lang, "HELP_PAGE_TITLE", "&a--- BlockCommands help ---");
		setDefault(lang, "HELP_PAGE_FORMAT", "&a%command% &7- %info%");
		saveConfig();
		save(lang, langFile);
	}
	
	private void setDefault(FileConfiguration file, String key, Object value) {
		// Only the key's presence is checked, so an owner's edited value, even false or an empty
		// string, is left alone.
		if(!file.contains(key)) {
			file.set(key, value);
		}
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public FileConfiguration getLang() {
		return lang;
	}
	
	public void saveConfig() {
		save(config, configFile);
	}
	
	/**
	 * Only config.yml is re-read; lang.yml keeps what was loaded at setup.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
	}
	
	/**
	 * An IOException is printed and not rethrown, so callers carry on with the values they set in
	 * memory.
	 */
	private void save(FileConfiguration file, File to) {
		try {
			file.save(to);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
