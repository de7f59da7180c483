// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

//le format reçoit le nom affiché du joueur puis le message
public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;
	private String format = "<%s> %s";

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * stores any format; Bukkit rejects one that String.format cannot apply
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	public String getMessage() {
		return message;
	}
}
