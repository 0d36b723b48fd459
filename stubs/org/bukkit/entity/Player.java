// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender
{
	/**
	 * addItem only appends, unlike Bukkit, which merges similar stacks.
	 */
	public static class Inventory extends ArrayList<ItemStack> { public void addItem(ItemStack item) { add(item); } }
	private final String name;
	private final Inventory inventory = new Inventory();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public Inventory getInventory() { return inventory; }
}
