// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();
	/**
	 * Ignores data, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public boolean isSimilar(ItemStack other) { return type == other.type && ("" + meta).equals("" + other.meta); }
	/**
	 * Shares meta with the copy; Bukkit clones the meta too.
	 */
	public ItemStack clone() { ItemStack copy = new ItemStack(type, amount, (short)0); copy.meta = meta; return copy; }
	public String toString() { return amount + " " + type + " " + meta; }
}
