/*
 * Same behaviour as the other handlers. It checks a.discord, then replies with the configured
 * "message" and "link" strings joined together after '&' colour codes are translated. Denied
 * senders get the no-permission text.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Disc implements CommandExecutor{

	private Initiator plugin;

	public Disc(Initiator pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!sender.hasPermission("a.discord")) {
			sender.sendMessage(plugin.permissionsDenied());
			// Returning true keeps Bukkit from also showing the usage line after the denial.
			return true;
		}

		String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message"));
		String link = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("link"));

		// The two strings are joined directly, so spacing between them depends on the config.
		sender.sendMessage(message + link);
		return true;
	}

}
