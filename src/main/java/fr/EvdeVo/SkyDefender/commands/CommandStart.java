/*
 * Starts a game on /sdstart when the sender holds skydefender.start and the status is WAITING,
 * handing the work to Main.startGame.
 */
package fr.EvdeVo.SkyDefender.commands;

import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandStart implements CommandExecutor {
	

	private Main main; 
	
	public CommandStart(Main mainfile) {
		this.main = mainfile;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {

  
  	if(cmd.getName().equalsIgnoreCase("sdstart")) {
  		
  		
  		if(sender.hasPermission("skydefender.start")) {
  			
  			// In SETTING or during a game nothing is sent and false is returned, so Bukkit shows
  			// only the command's usage.
  			if(main.getStatus() == SDStatus.WAITING) {
  				
  				sender.sendMessage(ChatColor.AQUA + "Lancement...");
  				main.startGame();
  				return true;
  				
  			}

  		} else {
  			
  			sender.sendMessage(main.noPerm);
  			
  		}
    }
  	
  	return false;
	}
	
}
