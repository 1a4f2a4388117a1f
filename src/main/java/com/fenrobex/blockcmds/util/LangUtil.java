/*
 * Builds messages for players from the language file held by the plugin's settings. The
 * no-permission and blocked messages get the configured PREFIX only when USE_PREFIX is true. The
 * help title and help lines never get a prefix.
 */
package com.fenrobex.blockcmds.util;

import com.fenrobex.blockcmds.P;

import org.bukkit.entity.Player;

public class LangUtil {
	
	P plugin;
	
	public LangUtil(P instance) {
		plugin = instance;
	}
	
	// Each message translates '&' colour/format codes into section-sign codes
	public String NoPermissions() {
		// The first regex only matches a lowercase hex digit after &, so "&a" becomes the section
		// sign plus a, while an uppercase "&A" stays as it is. The later calls handle only l, o,
		// k, r, n and m.
		String prefix = plugin.settings.getLang().getString("PREFIX").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m");
		String message = plugin.settings.getLang().getString("NO_PERMISSION").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m");
		
		if(!usePrefix()) {
			return message;
		}
		// Prefix and message are joined with no separator, so any spacing between them has to be
		// part of the PREFIX value.
		return prefix + message;
	}
	
	public String Blocked() {
		String prefix = plugin.settings.getLang().getString("PREFIX").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m");
		String message = plugin.settings.getLang().getString("BLOCKED_CMD").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m");
		
		if(!usePrefix()) {
			return message;
		}
		return prefix + message;
	}

	public String HelpTitle(Player p) {
		return plugin.settings.getLang().getString("HELP_PAGE_TITLE").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m");
	}

	public String HelpFormat(Player p, String command, String information) {
		// Colour codes are translated before the placeholders are filled in, so any & codes inside
		// the passed command or info text stay untranslated.
		return plugin.settings.getLang().getString("HELP_PAGE_FORMAT").replaceAll("(&([a-f0-9]))", "\u00a7$2").replaceAll("&l", "\u00a7l").replaceAll("&o", "\u00a7o").replaceAll("&k", "\u00a7k").replaceAll("&r", "\u00a7r").replaceAll("&n", "\u00a7n").replaceAll("&m", "\u00a7m").replaceAll("%command%", command).replaceAll("%info%", information);
	}

	public boolean usePrefix() {
		if(plugin.settings.getLang().getBoolean("USE_PREFIX")) {
			return true;
		}
		return false;
		
	}

}
