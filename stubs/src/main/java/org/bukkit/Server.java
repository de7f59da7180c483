// Stand-in (stubs/) d'un serveur Minecraft : charge le plug-in du plugin.yml, l'active, passe les commandes de la console
// et fait entrer ou sortir des joueurs ; il ne joue pas à Minecraft.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, World> worlds = new HashMap<String, World>();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final CommandSender console = new CommandSender("CONSOLE", true);
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private JavaPlugin plugin;

	public Server() {
		worlds.put("world", new World("world"));
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	//lit le plugin.yml, crée la classe principale, lui donne plugins/<nom>/ sous root et l'active
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File root) throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description;
		try(InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Every player arrives at 0, 100, 0, unlike a real server, which restores a returning player's
	 * last position.
	 */
	public Player join(String name) {
		Player player = new Player(name, new Location(getWorld("world"), 0, 100, 0));
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		console.sendMessage(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player.getName());
		console.sendMessage(event.getQuitMessage());
	}

	public void stop() {
		plugin.onDisable();
	}

	//la commande de démarrage : les lignes de l'entrée standard sont des commandes de la console, jusqu'à stop
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if(!line.trim().isEmpty()) {
				Bukkit.dispatchCommand(server.console, line);
			}
		}
		server.stop();
	}
}
