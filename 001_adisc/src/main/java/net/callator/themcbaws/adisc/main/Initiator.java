/*
 * Plugin entry point: on enable it binds three command names to executors that share this
 * instance, writes default config values to disk and sets the permission message, while on disable
 * it only logs. Config values are read on each call rather than kept in fields.
 */
package net.callator.themcbaws.adisc.main;

import java.util.logging.Logger;

import net.callator.themcbaws.adisc.commands.Dis;
import net.callator.themcbaws.adisc.commands.Disc;
import net.callator.themcbaws.adisc.commands.Discord;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Initiator extends JavaPlugin {
	
	public void onEnable() {
		PluginDescriptionFile descF = getDescription();
		Logger log = getLogger();
		
		registerCommands();
		registerConfig();
		loadPermissionMessage();
		getPermissionNode();
		
		log.info(descF.getName() + " has been enabled (V." + descF.getVersion() + ")");
	}
	
	public void onDisable() {
		PluginDescriptionFile descF = getDescription();
		Logger log = getLogger();
		
		log.info(descF.getName() + " has been disabled (V." + descF.getVersion() + ")");
	}
	
	public void registerCommands() {
		// getCommand returns null for any name not declared in the plugin description, so each
		// name must be listed there.
		getCommand("discord").setExecutor(new Discord(this));
		getCommand("dis").setExecutor(new Dis(this));
		getCommand("disc").setExecutor(new Disc(this));
	}
	
	private void registerConfig() {
		// copyDefaults(true) fills missing keys from the bundled default config before saveConfig
		// writes the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public String permissionsDenied() {
		String perms = getConfig().getString("noPermission");
		perms = ChatColor.translateAlternateColorCodes('&', perms);
		return perms;
	}
	
	private void loadPermissionMessage() {
		// Only the discord command gets this Bukkit-level message, but all three executors also
		// check the node themselves.
		getCommand("discord").setPermissionMessage(permissionsDenied());
	}
	
	public String getPermissionNode() {
		return getConfig().getString("permissionNode");
	}

}
