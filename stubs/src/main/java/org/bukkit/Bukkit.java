// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

//accès statique au serveur en cours
public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	/**
	 * The owner is ignored here, unlike Bukkit, which makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	//une commande d'un plug-in passe à son exécuteur ; une autre, comme spreadplayers, est seulement affichée sur la console
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = server.getPluginCommand(words[0]);
		if(command == null) {
			server.console.sendMessage("/" + commandLine);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
