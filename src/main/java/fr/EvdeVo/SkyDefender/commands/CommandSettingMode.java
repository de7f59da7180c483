/*
 * Toggles the game between WAITING and SETTING for holders of skydefender.settings. Turning
 * setting mode off saves the plugin config and then calls ConfigManager.loadConfig, after
 * positions have been written by /sdset. Any other status, such as a launched game, is refused
 * with a message.
 */
package fr.EvdeVo.SkyDefender.commands;

import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSettingMode implements CommandExecutor {
	
	private Main main; 

	public CommandSettingMode(Main mainfile) {
		this.main = mainfile;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
	

		  
		  	if(cmd.getName().equalsIgnoreCase("sdsettingmode")) {
		  		
		  		if(sender.hasPermission("skydefender.settings")) {
		  			
		  			if(main.getStatus() == SDStatus.WAITING) {
		  				
			  			main.setStatus(SDStatus.SETTING);
			  				
				  		sender.sendMessage(ChatColor.AQUA + "Le Setting Mode est activé.");
				  		
				  		return true;
				  		
		  			}else if(main.getStatus() == SDStatus.SETTING) {
		  				
		  				main.setStatus(SDStatus.WAITING);
		  				main.saveConfig();
		  				main.cm.loadConfig();
		  				
		  				sender.sendMessage(ChatColor.AQUA + "Le Setting Mode est désactivé.");

		  				return true;
		  			} else {
		  				
		  				sender.sendMessage(ChatColor.RED +"Action Impossible : Vous ne pouvez pas modifier le Setting Mode lorsqu'une partie est lancée.");
		  				
		  				// Returning true here keeps Bukkit from also printing the usage after the
		  				// refusal.
		  				return true;
		  				
		  			}
					  			
		  		} else {
		  			
		  			sender.sendMessage(main.noPerm);
		  			
		  		}
		  	
		    }
		

		return false;
	}

}
