/*
 * Replies to its command with the configured message and link, or with the configured denial text
 * when the sender lacks the configured permission node.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Disc implements CommandExecutor {
	
	private Initiator plugin;
	
	public Disc (Initiator pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {		
		if (!sender.hasPermission(plugin.getPermissionNode())) {
			sender.sendMessage(plugin.permissionsDenied());
			return true;
		}
		
		String message = plugin.getConfig().getString("message");
		// Codes written with an ampersand, such as &a, become the section-sign codes that the
		// client renders as colours.
		message = ChatColor.translateAlternateColorCodes('&', message);
		
		String link = plugin.getConfig().getString("link");
		link = ChatColor.translateAlternateColorCodes('&', link);
		
		// The two strings are joined with no separator, so any space must be part of the
		// configured message.
		sender.sendMessage(message + link);
		return true;
	}

}
