// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	STONE(1), NETHER_STAR(399);
	private final int id;
	Material(int id) { this.id = id; }
	/**
	 * Only two ids resolve in this stub; Bukkit's table covers every legacy id.
	 */
	public static Material getMaterial(int id) { for (Material m : values()) if (m.id == id) return m; return null; }
}
