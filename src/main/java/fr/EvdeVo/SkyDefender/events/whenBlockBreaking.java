/*
 * Guards the arena's banner and blocks through the game's phases. While LAUNCHED, breaking the
 * banner at the configured location is refused for defenders and refused for others while any
 * defender remains. Otherwise the break goes through, and endGame is called with the breaker's
 * team. Other blocks break normally during a game. Outside LAUNCHED, every break is cancelled
 * unless the server is in SETTING.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.ConfigManager;
import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class whenBlockBreaking implements Listener {

	private Main main;
	
	public whenBlockBreaking(Main pl) {
		this.main = pl;
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		Player player = e.getPlayer();
		
		Block block = e.getBlock();
		
		ConfigManager cm = main.cm; 
		
		SDPlayer sdpl = main.sdpl; 
		
		if(main.getStatus()== SDStatus.LAUNCHED) {
			
			if(block.getType() == Material.WALL_BANNER || block.getType() == Material.STANDING_BANNER) {
				
				// Only whole-block coordinates are compared, not the world; a break at (10, 70,
				// -3) matches a stored 10.0, 70.0, -3.0.
				if(block.getLocation().getBlockX() == cm.getBannerLocation().getBlockX() && block.getLocation().getBlockY() == cm.getBannerLocation().getBlockY() && block.getLocation().getBlockZ() == cm.getBannerLocation().getBlockZ()) {
					
					if(sdpl.getTeam(player) == SDTeams.DEFENDERS) {
						
						player.sendMessage(ChatColor.AQUA + "Vous ne pouvez pas détruire la bannière.");
						e.setCancelled(true);
						
					} else if(sdpl.getSizeDefender() == 0) {
						
						main.endGame(sdpl.getTeam(player));
						
					} else {
						
						player.sendMessage(ChatColor.AQUA + "Vous devez tuer tous les défenseurs avant.");
						e.setCancelled(true);
						
					}
					
					
				}
				
			}
			
		} else {
			
			if(!(main.getStatus() == SDStatus.SETTING)) e.setCancelled(true);
			
		}
		
	}
	
}
