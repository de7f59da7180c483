/*
 * Turns dead players into spectators. On death the message is replaced whatever the status. During
 * a launched game the player is moved to the SPECTATOR team, and the game ends with
 * endGame(DEFENDERS) once the attacker count is zero.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class whenDie implements Listener{
	
	private Main main; 
	
	public whenDie(Main pl) {
		this.main = pl;
	}
	
	@EventHandler
	public void PlayerDeath(PlayerDeathEvent e) {
		
		SDPlayer sdpl = main.sdpl; 
		
	    Player player = e.getEntity();
	    
	    e.setDeathMessage(player.getDisplayName()+"§r§e est mort !");
	    
	    if(main.getStatus() == SDStatus.LAUNCHED) {
	    	
	    	// The team is changed first, so the attacker count below is taken after this player
	    	// has left their team.
	    	sdpl.setTeam(player, SDTeams.SPECTATOR);
	    	
	    	if(sdpl.getSizeAttacker() == 0) {
	    		
	    		main.endGame(SDTeams.DEFENDERS);	    		
	    	}
	    	
	    }
		
	}
	
	@EventHandler
	public void PlayerRespawn(PlayerRespawnEvent e) {
		
		Player player = e.getPlayer();
		// This runs on every respawn, whatever the status; night vision lasting Integer.MAX_VALUE
		// ticks, with amplifier 1 and no particles, keeps the spectator's view lit.
		player.setGameMode(GameMode.SPECTATOR);
		
		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1, false, false));
		
	}
	
}
