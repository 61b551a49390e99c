/*
 * Answers a command by sending the sender the configured "message" text followed by the "link"
 * text, both with '&' colour codes translated. Senders without the a.discord permission get the
 * plugin's no-permission text instead.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Dis implements CommandExecutor{

	private Initiator plugin;

	public Dis(Initiator pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!sender.hasPermission("a.discord")) {
			sender.sendMessage(plugin.permissionsDenied());
			// Returning true even on denial stops Bukkit from printing the command's usage text.
			return true;
		}

		String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message"));
		String link = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("link"));

		// No separator is inserted, so any space between message and link must come from the
		// config values.
		sender.sendMessage(message + link);
		return true;
	}

}
