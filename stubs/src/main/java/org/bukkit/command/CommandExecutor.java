package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: what a plug-in binds to one of its commands.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
