package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: whoever runs a command.
 */
public interface CommandSender {

	boolean hasPermission(String node);

	void sendMessage(String message);
}
