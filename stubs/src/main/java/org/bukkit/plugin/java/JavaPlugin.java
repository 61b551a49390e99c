package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the Bukkit server API: the base of a plug-in's main class, which the server creates
 * and then hands its description, data folder and commands.
 */
public abstract class JavaPlugin {

	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			commands.put(entry.getKey(), new Command((String) entry.getValue().get("permission")));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	/**
	 * Matches only the exact key under commands in plugin.yml, whereas Bukkit also lowercases the
	 * name and matches aliases.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
