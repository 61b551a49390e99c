/*
 * Handles its command by checking the a.discord permission and then sending the concatenated,
 * colour-translated "message" and "link" config values. On denial it sends the plugin's
 * no-permission text.
 */
package net.callator.themcbaws.adisc.commands;

import net.callator.themcbaws.adisc.main.Initiator;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Discord implements CommandExecutor{

	private Initiator plugin;

	public Discord(Initiator pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!sender.hasPermission("a.discord")) {
			sender.sendMessage(plugin.permissionsDenied());
			// Returning true means the command was handled, so Bukkit adds no usage message.
			return true;
		}

		String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message"));
		String link = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("link"));

		// The config is read on every call, so edits loaded into the config take effect without
		// re-registering.
		sender.sendMessage(message + link);
		return true;
	}

}
