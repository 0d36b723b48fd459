// Bukkit API stand-in: the server; main is the example start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import pluginMain.BAKARespawn;

public class Server
{
	private BAKARespawn listener;
	/**
	 * Returns the server itself, not a separate plugin manager as in Bukkit.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * Holds one listener only, which must be a BAKARespawn; Bukkit calls every registered one.
	 */
	public void registerEvents(Listener listener, Object plugin) { this.listener = (BAKARespawn)listener; }
	public List<ItemStack> kill(Player player)
	{
		PlayerDeathEvent death = new PlayerDeathEvent(player, new ArrayList<ItemStack>(player.getInventory()));
		player.getInventory().clear();
		listener.onPlayerDead(death);
		listener.onPlayerRespawn(new PlayerRespawnEvent(player));
		return death.getDrops();
	}
	public static void main(String[] args)
	{
		BAKARespawn plugin = new BAKARespawn();
		plugin.dataFolder = new File("target/plugins/BAKARespawn");
		plugin.onEnable();
		Player steve = new Player("Steve");
		steve.op = true;
		for (String arg : args)
		{
			System.out.println(arg + ": " + (arg.equals("die") ? plugin.getServer().kill(steve) : plugin.onCommand(steve, new Command(), "bres", new String[] { arg })) + " " + steve.getInventory());
		}
		plugin.onDisable();
	}
}
