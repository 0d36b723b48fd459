/*
 * Reads a YAML file in the plugin's data folder into nested maps and looks values up by dotted
 * path; the static helpers create that folder and copy in a bundled default first.
 */
package pluginMain;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Configer
{
	/**
	 * Stays null if loading fails, making every lookup throw.
	 */
	private Object root;//配置根节点
	
	public Configer(JavaPlugin plugin, String fileName)
	{
		try (InputStream in = new FileInputStream(plugin.getDataFolder() + "/" + fileName))
		{
			root = new Yaml().load(in);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/*按路径取值*/
	@SuppressWarnings("unchecked")
	private <T> T get(String path)
	{
		Object node = root;
		// Each dot goes one map deeper: "a.b" reads root.get("a").get("b").
		for (String key : path.split("\\."))
		{
			node = ((Map<?, ?>)node).get(key);
		}
		// Unchecked cast: a wrong type fails in the caller, not here.
		return (T)node;
	}
	
	public int getInt(String path)
	{
		return get(path);
	}
	
	public String getString(String path)
	{
		return get(path);
	}
	
	public List<String> getStringList(String path)
	{
		return get(path);
	}
	
	/*创建数据文件夹*/
	public static void CreateDataFolder(JavaPlugin plugin)
	{
		plugin.getDataFolder().mkdirs();
	}
	
	/*释放默认文件*/
	public static void ReleaseFileIfNotExist(JavaPlugin plugin, String fileName)
	{
		File file = new File(plugin.getDataFolder(), fileName);
		// Copying only when absent keeps a user's edits.
		if (!file.exists())
		{
			try (InputStream in = plugin.getClass().getResourceAsStream("/" + fileName))
			{
				Files.copy(in, file.toPath());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
