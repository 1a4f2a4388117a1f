// Stand-in for the Bukkit API's Player: messages sent to it are printed to standard output.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private String name;
	private List<String> nodes;

	public Player(String name, List<String> nodes) {
		this.name = name;
		this.nodes = nodes;
	}

	/**
	 * Only listed nodes count; ops get no default permissions.
	 */
	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public boolean isOp() {
		return nodes.contains("op");
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
