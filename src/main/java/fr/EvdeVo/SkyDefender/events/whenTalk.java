/*
 * Rewrites each chat line's format, where Bukkit fills the first %s with the sender's name and the
 * second with the message.
 */
package fr.EvdeVo.SkyDefender.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class whenTalk implements Listener{
	
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent e) {
		e.setFormat("%s"+ChatColor.WHITE+" - "+ChatColor.GRAY+"%s");
	}
}
