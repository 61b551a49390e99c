/*
 * Checks the sender against the permission node read from config and, if allowed, sends the
 * colour-translated message and link as one chat line.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Discord implements CommandExecutor {
	
	private Initiator plugin;
	
	public Discord (Initiator pl) {
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {		
		// The node is read from config on each call, so the check uses whatever value the loaded
		// config holds at that moment.
		if (!sender.hasPermission(plugin.getPermissionNode())) {
			sender.sendMessage(plugin.permissionsDenied());
			return true;
		}
		
		String message = plugin.getConfig().getString("message");
		message = ChatColor.translateAlternateColorCodes('&', message);
		
		String link = plugin.getConfig().getString("link");
		link = ChatColor.translateAlternateColorCodes('&', link);
		
		sender.sendMessage(message + link);
		// True tells Bukkit the command was handled, so no usage text follows.
		return true;
	}

}
