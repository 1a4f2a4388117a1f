// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public void init(Server server, Map<String, Object> description) {
		this.server = server;
		dataFolder = new File("plugins", (String) description.get("name"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			// Only the name and usage of each command are read; aliases and permission are
			// ignored, unlike Bukkit.
			commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage")));
		}
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
