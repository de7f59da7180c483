/*
 * Removes a leaving player from the shared team map and replaces the quit message with one built
 * from their display name.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class whenQuit implements Listener{
	
	private Main main;
	
	public whenQuit(Main pl) {
		this.main = pl;
	}
	
	@EventHandler
	public void PlayerQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		SDPlayer sdpl = main.sdpl;
		// The check skips players who never received a team.
		if(sdpl.getTeam(player) != null) {
			main.getTeamsList().remove(player);
		}
		e.setQuitMessage(player.getDisplayName()+" s'absente !");
	}
}
