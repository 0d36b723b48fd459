// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	private final Server server = new Server();
	public File dataFolder;
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * A plain logger by class name; Bukkit's prefixes the plugin name.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
