package fr.EvdeVo.SkyDefender;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the plug-in through the stand-in server's host, as the start command does.
 */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Server server;
	protected Main main;
	protected World world;
	protected CommandSender console;

	/**
	 * Each test gets a new server and plug-in on its own temporary folder, so no saved config
	 * carries over.
	 */
	@Before
	public void start() throws Exception {
		server = new Server();
		main = (Main) server.load(folder.getRoot());
		world = server.getWorld("world");
		console = Bukkit.getConsoleSender();
	}

	//un joueur opérateur entré sur le serveur
	protected Player op(String name) {
		Player player = server.join(name);
		player.setOp(true);
		return player;
	}

	protected boolean run(CommandSender sender, String command) {
		return Bukkit.dispatchCommand(sender, command);
	}

	/**
	 * Throws if the sender has received no message yet.
	 */
	protected String last(CommandSender sender) {
		List<String> messages = sender.getMessages();
		return messages.get(messages.size() - 1);
	}

	//la configuration telle qu'elle est écrite dans le dossier du plug-in
	protected FileConfiguration saved() throws Exception {
		FileConfiguration config = new FileConfiguration();
		config.load(new File(folder.getRoot(), "plugins/SkyDefender/config.yml"));
		return config;
	}
}
