/*
 * Answers a command by checking the sender against the configured permission node, then sending
 * the configured message followed by the configured link, each with ampersand colour codes
 * converted.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Dis implements CommandExecutor {
	
	private Initiator plugin;
	
	public Dis (Initiator pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {		
		if (!sender.hasPermission(plugin.getPermissionNode())) {
			sender.sendMessage(plugin.permissionsDenied());
			// Returning true after a denial keeps Bukkit from also printing the command's usage
			// text.
			return true;
		}
		
		String message = plugin.getConfig().getString("message");
		message = ChatColor.translateAlternateColorCodes('&', message);
		
		String link = plugin.getConfig().getString("link");
		link = ChatColor.translateAlternateColorCodes('&', link);
		
		sender.sendMessage(message + link);
		return true;
	}

}
