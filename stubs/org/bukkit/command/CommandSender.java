// Bukkit API stand-in: the console.
package org.bukkit.command;

public class CommandSender
{
	public boolean op;
	public String message;
	/**
	 * Every permission here follows op alone, unlike Bukkit's per-permission defaults.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String text) { System.out.println(message = text); }
}
