/*
 * Registers the plugin's listeners with Bukkit's plugin manager. registerEvents adds the join,
 * death, interact, block-break and quit listeners, each given the plugin instance. chatEvents
 * separately adds the chat listener, which takes no arguments.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public class Events implements Listener {

	public static void registerEvents(Main pl) {
		PluginManager PlManag = Bukkit.getPluginManager();
		PlManag.registerEvents(new whenJoin(pl),pl);
		PlManag.registerEvents(new whenDie(pl),pl);
		PlManag.registerEvents(new whenInteract(pl),pl);
		PlManag.registerEvents(new whenBlockBreaking(pl),pl);
		PlManag.registerEvents(new whenQuit(pl),pl);
	}
	public static void chatEvents(Main pl) {
		PluginManager PlManag = Bukkit.getPluginManager();
		PlManag.registerEvents(new whenTalk(),pl);
	}
	
}
