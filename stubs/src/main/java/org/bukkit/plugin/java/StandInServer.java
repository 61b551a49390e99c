package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the Bukkit server, not the server: it does the host's part for the one plug-in on
 * its class path. main reads command lines from standard input as a player holding the permission
 * nodes given as arguments, prints what that player is sent, and disables the plug-in at the end.
 */
public class StandInServer {

	/** Reads plugin.yml, creates the main class with its data folder under pluginsFolder, enables it. */
	public static JavaPlugin enable(File pluginsFolder) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		return plugin;
	}

	/** Runs one typed command line, such as "/discord", by the command's name. */
	public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		final Set<String> nodes = new HashSet<>(Arrays.asList(args));
		CommandSender player = new CommandSender() {
			public boolean hasPermission(String node) {
				return nodes.contains(node);
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
		JavaPlugin plugin = enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			dispatch(plugin, player, line);
		}
		plugin.onDisable();
	}
}
