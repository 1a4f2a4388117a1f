// Stand-in for the Bukkit Server and a Minecraft server: it enables the plug-in, then takes each
// line of standard input as a player typing (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/**
	 * Unlike Bukkit's Server, which is an interface implemented by the server software, this class
	 * is built directly and loads and enables the one plugin named in plugin.yml.
	 */
	public Server() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void dispatch(String line) throws Exception {
		String[] who = line.substring(0, line.indexOf(' ')).split(":");
		Player player = new Player(who[0], who.length > 1 ? Arrays.asList(who[1].split(",")) : Arrays.<String>asList());
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(line.indexOf(' ') + 1));
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String[] words = event.getMessage().substring(1).split(" ");
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else {
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.dispatch(line);
		}
	}
}
