/*
 * Runs a Bukkit plugin that lets a player who dies holding a configured "respawn coin" keep their
 * items. onEnable prepares the config and builds the coin template, and the /bres command can hand
 * out that coin or rebuild it. On death, one coin is taken from the drops, the other dropped items
 * are stored by player name, and the drops are cleared. On the next respawn, the stored items are
 * added back to the inventory.
 */
package pluginMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * BAKARespawn plugin Main Class<br>
 * <br>
 * ================<br>
 * <br>
 * <br>
 * 
 * BAKARespawn is a lightweight respawn util for Minecraft Server<br>
 */
public class BAKARespawn extends JavaPlugin implements Listener
{
	public static BAKARespawn instance;//插件对象
	
	public final String PLUGIN_NAME = "RemiliaNetwork Respawn";//插件名
	public final Logger CONSOLE_LOGGER = this.getLogger();//日志记录器
	
	private Configer cfg;//全局唯一配置文件挂载点
	
	private ItemStack respawnCoin;//复活币对象
	
	/**
	 * Holds each player's saved drops from death until their next respawn; a second death before
	 * respawning replaces the earlier list.
	 */
	private Map<String, List<ItemStack>> backpackStorage = new HashMap<String, List<ItemStack>>();
	
	
	/*收发控制台消息的方法*/
	public void LOGCONSOLE(String msg)
	{
		this.CONSOLE_LOGGER.info(msg);
		return;
	}
	
	/**
	 * 生成复活币
	 */
	public void spawnCoin()
	{
		// Rereads config.yml each call, so the reload command picks up file edits and replaces the
		// cfg loaded in onEnable.
		cfg = new Configer(this, "config.yml");
		
		// The configured amount sets the stack size that each spawncoin command hands out.
		respawnCoin = new ItemStack(Material.getMaterial(cfg.getInt("RespawnCoin.Id")),
				cfg.getInt("RespawnCoin.Amount"),
				(short)cfg.getInt("RespawnCoin.Data"));
		
		ItemMeta im = respawnCoin.getItemMeta();
		List<String> lores = new ArrayList<String>();
		for (String lore : cfg.getStringList("RespawnCoin.Lores"))
		{
			lores.add(ChatColor.translateAlternateColorCodes('&', lore));
		}
		im.setLore(lores);
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&' , cfg.getString("RespawnCoin.Display")));
		respawnCoin.setItemMeta(im);
		
		return;
	}
	/*插件启动时执行*/
	public void onEnable()
	{
		instance = this;
		
		Configer.CreateDataFolder(this);
		Configer.ReleaseFileIfNotExist(this, "config.yml");
		cfg = new Configer(this, "config.yml");
		
		spawnCoin();
		
		this.getServer().getPluginManager().registerEvents(this, this);
		
		LOGCONSOLE("RemiliaNetwork Respawn has been started.");
		
		return;
	}
	
	
	
	
	/*插件停止时执行*/
	public void onDisable()
	{
		LOGCONSOLE("RemiliaNetwork Respawn has been disabled.");
		return;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (label.equalsIgnoreCase("bres") && args.length > 0)
		{
			//生成物品不带参数
			if (args[0].equalsIgnoreCase("spawncoin")
					&& sender.hasPermission("bres.spawncoin"))
			{
				if (sender instanceof Player)
				{
					((Player)sender).getInventory().addItem(respawnCoin.clone());
					return true;
				}
				else
				{
					sender.sendMessage("Only Player could raise coin");
				}
			}
			// This is not an else-if, so a console spawncoin request also falls through to here
			// and ends by returning false.
			if (args[0].equalsIgnoreCase("reload")
					&& sender.hasPermission("bres.reload"))
			{
				spawnCoin();
				sender.sendMessage("Reload Complete.");
				return true;
			}
		}
		return false;
	}
	
	
	
	/*@EventPart*/
	/**
	 * 玩家死亡时执行的方法
	 */
	@EventHandler
	public void onPlayerDead(PlayerDeathEvent event)
	{
		boolean isHasCoin = false;
		//检查是否有复活币
		for (ItemStack is : event.getDrops())
		{
			// isSimilar ignores stack size, so a stack of any number of coins counts.
			if (is.isSimilar(respawnCoin))
			{
				isHasCoin = true;
				break;
			}
		}
		
		if (isHasCoin)
		{
			List<ItemStack> lStacks = new ArrayList<ItemStack>();
			
			// Copies the drops so coin removal and storage work on a separate list from the
			// event's, which is cleared below.
			lStacks.addAll(event.getDrops());
			
			//找到并移除物品
			for (ItemStack is : lStacks)
			{
				if (is.isSimilar(respawnCoin))
				{
					// A single coin is dropped from the list; a stack of 3 is cut to 2 and kept,
					// so exactly one coin is spent.
					if (is.getAmount() == 1)
					{
						lStacks.remove(is);
					}
					else
					{
						is.setAmount(is.getAmount() - 1);
					}
					// Stopping here spends only one coin and ends iteration right after the list
					// was changed.
					break;
				}
			}
			
			event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("RespawnInfo.Respawned")));
			// The inventory is emptied at death, so the items restored on respawn are not doubled.
			event.setKeepInventory(false);				
			backpackStorage.put(event.getEntity().getName(), lStacks);
			// Clearing the drops keeps them off the ground; the stored list is now the only copy.
			event.getDrops().clear();
			
		}
		else
		{
			event.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("RespawnInfo.NoAny")));
		}
		
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event)
	{

		if (!this.backpackStorage.keySet().contains(event.getPlayer().getName()))
		{
			return;
		}
		else
		{
			for (ItemStack iStack : this.backpackStorage.get(event.getPlayer().getName()))
			{
				event.getPlayer().getInventory().addItem(iStack);
			}
			// Removing the entry means a later respawn without a coin restores nothing.
			this.backpackStorage.get(event.getPlayer().getName()).clear();
			this.backpackStorage.remove(event.getPlayer().getName());
			return;
		}
	}
}
