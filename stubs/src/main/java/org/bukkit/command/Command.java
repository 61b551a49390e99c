package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: a command declared in plugin.yml, with the permission it
 * declares there.
 */
public class Command {

	private final String permission;
	private String permissionMessage;
	private CommandExecutor executor;

	public Command(String permission) {
		this.permission = permission;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
	}

	/**
	 * The server's part: a sender lacking the declared permission gets the permission message,
	 * anyone else reaches the executor.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (permission != null && !sender.hasPermission(permission)) {
			// A null message is sent as is here; Bukkit sends its own default.
			sender.sendMessage(permissionMessage);
			return true;
		}
		return executor.onCommand(sender, this, label, args);
	}
}
