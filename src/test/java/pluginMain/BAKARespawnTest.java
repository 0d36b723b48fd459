/*
 * Checks the respawn coin flow end to end: spawncoin returns false for a non-op, an op reloads and
 * takes two coins, and each death with a coin keeps the inventory while spending one coin.
 */
package pluginMain;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class BAKARespawnTest
{
	@Test
	public void testJobs()
	{
		BAKARespawn plugin = new BAKARespawn();
		plugin.dataFolder = new File("target/" + System.nanoTime());
		plugin.onEnable();
		Player steve = new Player("Steve");
		String[] spawncoin = { "spawncoin" };
		assertFalse(plugin.onCommand(steve, new Command(), "bres", spawncoin));
		steve.op = true;
		assertTrue(plugin.onCommand(steve, new Command(), "bres", new String[] { "reload" }));
		plugin.onCommand(steve, new Command(), "bres", spawncoin);
		plugin.onCommand(steve, new Command(), "bres", spawncoin);
		plugin.getServer().kill(steve);
		// Two coins given, one spent, the rest kept.
		assertEquals("[1 NETHER_STAR §6Respawn Coin [§7Keeps items on death]]", "" + steve.getInventory());
		assertEquals("[] []", plugin.getServer().kill(steve) + " " + steve.getInventory());
		plugin.getServer().kill(steve);
		// The third death has no coin left.
		assertEquals("§cNo respawn coin.", steve.message);
	}
}
