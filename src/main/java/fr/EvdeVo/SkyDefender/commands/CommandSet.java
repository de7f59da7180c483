/*
 * Handles /sdset, which stores arena positions while the game is in SETTING status. A player with
 * the skydefender.settings permission names a target, and the handler reads either the player's
 * own location or the block within 10 blocks in their line of sight. It then writes that position
 * through the shared ConfigManager under a fixed key. Spawn and defenders keep yaw and pitch,
 * while the teleporters and the banner keep only coordinates and world. Each teleporter also
 * places a gold pressure plate at the player's feet. Leaving setting mode through /sdsettingmode
 * saves the plugin config and calls loadConfig.
 */
package fr.EvdeVo.SkyDefender.commands;

import fr.EvdeVo.SkyDefender.ConfigManager;
import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSet implements CommandExecutor {
	
	
	/**
	 * Plugin instance, read for its ConfigManager, its status and its no-permission message.
	 */
	private Main main; 

	public CommandSet(Main mainfile) {
		this.main = mainfile;
	}

	/**
	 * Returns true once a position is stored; every other branch returns false, so Bukkit also
	 * shows the command's usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
	
		// Taken once per call; every branch that stores a position goes through it.
		ConfigManager cm = main.cm;
	

		  
		  	// Only the sdset command is handled; any other name falls through to return false.
		  	if(cmd.getName().equalsIgnoreCase("sdset")) {
		  		
		  		if(sender.hasPermission("skydefender.settings")) {
		  			
		  			if(sender instanceof Player) {

			  			Player player = (Player) sender;
			  			
			  			// Positions can be changed only in SETTING status, which /sdsettingmode
			  			// switches on from WAITING.
			  			if(main.getStatus() == SDStatus.SETTING) {
			  				
			  				if (args.length == 0) {
			  					
			  					player.sendMessage(ChatColor.RED + "Utilisation invalide : /sdset <spawn/defenders/teleporter1/teleporter2/banner>");
			  					
			  				} else {
			  					
			  					// Only the first argument is read and it is matched ignoring case,
			  					// so /sdset SPAWN extra works like /sdset spawn.
			  					String type = args[0];
			  					
			  					 if(type.equalsIgnoreCase("banner")) {
			  						 
			  						 // The target block is looked up three times within 10 blocks;
			  						 // any of the three banner materials is accepted here; the break
			  						 // listener guards a WALL_BANNER or a STANDING_BANNER.
			  						 if(!(player.getTargetBlock(null, 10).getType() == Material.WALL_BANNER || player.getTargetBlock(null, 10).getType() == Material.BANNER || player.getTargetBlock(null, 10).getType() == Material.STANDING_BANNER)) {
			  							 
			  							 player.sendMessage(ChatColor.RED + "Utilisation invalide : Vous devez pointer une bannière.");
			  							 
			  						 } else {
			  							 
			  							// A block location holds whole-block coordinates, so a
			  							// banner at block (10, 70, -3) is saved as 10.0, 70.0,
			  							// -3.0, which fits the block-coordinate comparison in the
			  							// break listener.
			  							Location loc = player.getTargetBlock(null, 10).getLocation();
			  							
			  							cm.setLocationConfig("banner", loc.getX(),loc.getY(),loc.getZ(),loc.getWorld().getName() );
			  							
				  						player.sendMessage(ChatColor.AQUA + "La position de la bannière est définit.");
				  						return true;
			  							 
			  						 }
			  						 
			  					 } else if (type.equalsIgnoreCase("spawn")) {
			  						 
			  						Location loc = player.getLocation();
			  						
			  						// Yaw and pitch are stored as well, so the facing direction is
			  						// kept along with the position.
			  						cm.setLocationConfig("spawn", loc.getX(),loc.getY(),loc.getZ(),loc.getYaw(),loc.getPitch(),loc.getWorld().getName() );
			  						
			  						player.sendMessage(ChatColor.AQUA + "La position du spawn est définit.");
			  						return true;
			  						
			  					 }else if (type.equalsIgnoreCase("defenders")) {
			  						 
			  						Location loc = player.getLocation();
			  						
			  						// This writes to the "defenders" key, where loadConfig reads the
			  						// defenders' start.
			  						cm.setLocationConfig("defenders", loc.getX(),loc.getY(),loc.getZ(),loc.getYaw(),loc.getPitch(),loc.getWorld().getName() );
			  						
			  						player.sendMessage(ChatColor.AQUA + "La position de départ des défenseurs est définit.");
			  						return true;
			  						
			  					 }else if (type.equalsIgnoreCase("teleporter1")) {
			  						 
			  						Location loc = player.getLocation();
			  						
			  						// The plate goes in the block the player stands in; the
			  						// interact listener reacts when a defender steps on a gold
			  						// plate at this stored block.
			  						loc.getBlock().setType(Material.GOLD_PLATE);
				  						
			  						cm.setLocationConfig("teleporterOne", loc.getX(),loc.getY(),loc.getZ(),loc.getWorld().getName());
			  						
			  						player.sendMessage(ChatColor.AQUA + "La position du téléporteur 1 est définit.");
			  						return true;
			  						
			  					 }else if (type.equalsIgnoreCase("teleporter2")) {

			  						 Location loc = player.getLocation();
			  						
			  						loc.getBlock().setType(Material.GOLD_PLATE);
				  						
			  						// Same as teleporter1 but under the teleporterTwo key;
			  						// stepping on either plate sends a defender to the other.
			  						cm.setLocationConfig("teleporterTwo", loc.getX(),loc.getY(),loc.getZ(),loc.getWorld().getName() );
			  						
			  						player.sendMessage(ChatColor.AQUA + "La position du téléporteur 2 est définit.");
			  						return true;
			  						
			  					 } else {
			  						 
			  						// Unknown targets get this message and then reach return
			  						// false, so Bukkit prints the usage as well.
			  						player.sendMessage(ChatColor.RED + "Utilisation invalide : /sdset <spawn/defenders/teleporter1/teleporter2/banner>");
			  						
			  					}
			  					
			  					
			  				}
			  				
			  			} else {
			  				
			  				player.sendMessage(ChatColor.RED+ "Utilisation invalide : Le Setting Mode n'est pas activé, pour l'activer utilisez /sdsettingmode.");
			  				
			  			}

		  	
		  				} else {
		  					
		  				   	// Console and command blocks are refused because every target reads a
		  				   	// player's location or line of sight.
		  				   	sender.sendMessage(ChatColor.RED + "Vous n'êtes pas un joueur.");
		  				   	
		  				   }
		  			
		  		} else {
		  			
		  			sender.sendMessage(main.noPerm);
		  			
		  		}
		  	
		    }
		

		return false;
	}

}
