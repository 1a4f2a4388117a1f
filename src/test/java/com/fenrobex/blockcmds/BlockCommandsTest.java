/*
 * Runs the plugin end to end through the stub Server, which builds the plugin from plugin.yml and
 * enables it. The tests then check what players are sent and what is written under
 * plugins/BlockCommands. Each test starts with both files deleted, so its first Server is a first
 * start; a Server created later reads the files the earlier one wrote. Messages are captured from
 * standard output, where the stub Player prints each one as "[to name] text".
 */
package com.fenrobex.blockcmds;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BlockCommandsTest {
	
	/**
	 * The data folder is plugins/ plus the name in plugin.yml, so these paths expect that name to
	 * be BlockCommands.
	 */
	private static final File CONFIG = new File("plugins/BlockCommands/config.yml");
	private static final File LANG = new File("plugins/BlockCommands/lang.yml");
	/**
	 * The default PREFIX as players receive it, with its & colour codes turned into § codes.
	 */
	private static final String PREFIX = "§8[§cBlockCommands§8] ";
	
	@Before
	public void firstStart() {
		CONFIG.delete();
		LANG.delete();
	}
	
	/**
	 * Each line has the form "name[:node,node] /command args", which the stub Server parses.
	 * System.out is swapped for a buffer and restored in finally even when dispatch throws. The
	 * output is split on any line break, giving one list entry per message in order.
	 */
	private List<String> type(Server server, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			for(String line : lines) {
				server.dispatch(line);
			}
		} finally {
			System.setOut(console);
		}
		return asList(out.toString().split("\\R"));
	}
	
	private String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
	
	@Test
	public void settingsGetDefaultsAndKeepEdits() throws Exception {
		new Server();
		assertEquals("BLOCKED_COMMANDS: []\n", read(CONFIG));
		// Stands in for a server owner's edits between starts; the next Server must keep them and
		// add the other defaults after them.
		Files.write(LANG.toPath(), "USE_PREFIX: false\nNO_PERMISSION: Not for you.\n".getBytes("UTF-8"));
		Server server = new Server();
		assertTrue(read(LANG).matches("USE_PREFIX: false\nNO_PERMISSION: Not for you.\nPREFIX: .+\nBLOCKED_CMD: .+\nHELP_PAGE_TITLE: .+\nHELP_PAGE_FORMAT: .+\n"));
		// steve has no permission nodes, so he gets the edited NO_PERMISSION text with no prefix,
		// because USE_PREFIX is now false.
		assertEquals(asList("[to steve] Not for you."), type(server, "steve /blockcommand help"));
	}
	
	@Test
	public void addBlocksAndRemoveFrees() throws Exception {
		Server server = new Server();
		assertEquals(asList("[to steve] Unknown command."), type(server, "steve /spawn"));
		// "admin:op" gives the player the op node, which the stub's isOp looks for.
		assertEquals(asList("[to admin] §aThis command has now been blocked."), type(server, "admin:op /blockcommand add /spawn"));
		assertEquals("BLOCKED_COMMANDS:\n- /spawn\n", read(CONFIG));
		// A new Server re-reads config.yml, so the block seen next proves it was saved.
		server = new Server();
		String blocked = "[to steve] " + PREFIX + "§cThis command is blocked.";
		// Both the bare command and one with arguments are blocked, and carry the prefix because
		// USE_PREFIX defaults to true.
		assertEquals(asList(blocked, blocked), type(server, "steve /spawn", "steve /spawn here"));
		assertEquals(asList("[to admin] §aThis command has now been un-blocked."), type(server, "admin:op /blockcommand remove /spawn"));
		// The same Server frees the command right away, with no restart.
		assertEquals(asList("[to steve] Unknown command."), type(server, "steve /spawn"));
	}
	
	@Test
	public void helpListsTheSubcommands() throws Exception {
		assertEquals(asList(
				"[to admin] §a--- BlockCommands help ---",
				"[to admin] §a/blockcommand help §7- View the help menu.",
				"[to admin] §a/blockcommand add <cmd> §7- Block a command from being used.",
				"[to admin] §a/blockcommand remove <cmd> §7- Remove a blocked command."),
				type(new Server(), "admin:op /blockcommand help"));
	}
	
	@Test
	public void refusalsGetOnlyTheirMessage() throws Exception {
		Server server = new Server();
		String noPermission = PREFIX + "§cYou do not have permission to do this.";
		String usage = "[to admin] §cThis is not the correct usage. Please use /blockcommand help for more information.";
		// Ten lines give ten messages in order. A player with no nodes is refused every
		// subcommand, even help. The BLOCKEDCOMMANDS.ADD node allows add, but a repeat or a word
		// without / is refused. The wildcard node reaches the not-blocked check of remove. A
		// missing subcommand, an unknown one or extra arguments give the usage text. /blockcmd is
		// accepted as well as /blockcommand.
		assertEquals(asList(
				"[to steve] " + noPermission,
				"[to steve] " + noPermission,
				"[to steve] " + noPermission,
				"[to mod] §aThis command has now been blocked.",
				"[to mod] §cThis command curretly already blocked.",
				"[to mod] §cThis is not a command. Commands start with a /.",
				"[to admin] §cThis command curretly is not blocked.",
				usage,
				usage,
				usage),
				type(server,
						"steve /blockcommand help",
						"steve /blockcommand add /home",
						"steve /blockcmd remove /home",
						"mod:BLOCKEDCOMMANDS.ADD /blockcmd add /home",
						"mod:BLOCKEDCOMMANDS.ADD /blockcmd add /home",
						"mod:BLOCKEDCOMMANDS.ADD /blockcmd add home",
						"admin:BLOCKEDCOMMANDS.* /blockcommand remove /spawn",
						"admin:op /blockcommand",
						"admin:op /blockcommand list",
						"admin:op /blockcommand add a b"));
	}
}
