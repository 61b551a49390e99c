/*
 * Acts as the plugin's entry point. On enable it binds the discord, dis and disc commands to their
 * handlers, writes the default config to disk, and sets the discord command's permission message
 * from the config. On disable it only logs.
 */
package net.callator.themcbaws.adisc.main;

import java.util.logging.Logger;

import net.callator.themcbaws.adisc.commands.Dis;
import net.callator.themcbaws.adisc.commands.Disc;
import net.callator.themcbaws.adisc.commands.Discord;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Initiator extends JavaPlugin{

	@Override
	public void onEnable() {
		PluginDescriptionFile descF = this.getDescription();
		Logger log = this.getLogger();
		registerCommands();
		registerConfig();
		loadPermissionMessage();

		log.info(descF.getName() + " has been enabled (V." + descF.getVersion() + ")");
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile descF = this.getDescription();
		Logger log = this.getLogger();

		log.info(descF.getName() + " has been disabled (V." + descF.getVersion() + ")");
	}

	public void registerCommands(){
		// Each handler holds a reference back to this plugin so it can read the config and the
		// no-permission text when invoked.
		getCommand("discord").setExecutor(new Discord(this));
		getCommand("dis").setExecutor(new Dis(this));
		getCommand("disc").setExecutor(new Disc(this));
	}

	private void registerConfig() {
		// copyDefaults(true) fills keys missing from the live config with the bundled defaults,
		// and saveConfig writes that merged result to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public String permissionsDenied() {
		String perms = getConfig().getString("noPermission");
		perms = ChatColor.translateAlternateColorCodes('&', perms);
		return perms;
	}

	private void loadPermissionMessage() {
		// Only the discord command gets this message, and the text is captured once at enable.
		getCommand("discord").setPermissionMessage(permissionsDenied());
	}
}
