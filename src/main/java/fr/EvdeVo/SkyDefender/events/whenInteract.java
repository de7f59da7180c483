/*
 * Drives the team-choice menu and the defenders' teleporters. In WAITING, right-clicking with a
 * stick named like the menu title opens an 18-slot inventory built by openChooseTeam. A click in
 * that inventory is cancelled, the menu is closed, and the clicked item's display name is matched
 * to a team. In LAUNCHED, a defender stepping on a gold pressure plate at one stored teleporter
 * block is sent next to the other one. The item names in openChooseTeam and the cases in onClick
 * must stay identical, since the name is the only link between a slot and its team.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.ConfigManager;
import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class whenInteract implements Listener {
	
	private Main main; 
	
	public whenInteract(Main pl) {
		this.main = pl;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		Player player = (Player) e.getWhoClicked();
		ItemStack itemClicked = e.getCurrentItem();
		
		SDPlayer sdpl = main.sdpl; 
		
		// Team choice is only read before a game; in other statuses clicks in this menu are not
		// touched.
		if(main.getStatus() == SDStatus.WAITING) {
			
			// The menu is recognised by its title alone, compared ignoring case, so this must
			// match the title set in openChooseTeam.
			if(e.getInventory().getTitle().equalsIgnoreCase("§6Choisissez votre équipe !")) {
				
				// Cancelling keeps the clicked item from being taken out; the menu closes on any
				// click inside it, even on an empty slot.
				e.setCancelled(true);
				player.closeInventory(); 
				
				// Empty slots and unnamed items change nothing.
				if(itemClicked != null && itemClicked.hasItemMeta() && itemClicked.getItemMeta().hasDisplayName()) {
				
					String woolName = itemClicked.getItemMeta().getDisplayName();
					
					// Names not listed fall through with no team change, since there is no default
					// case.
					switch(woolName) {
						case "§4Défenseurs" :
							sdpl.setTeam(player, SDTeams.DEFENDERS);
							break;
						case "§6Équipe Orange" :
							sdpl.setTeam(player, SDTeams.ORANGE);
							break;
						case "§5Équipe Violette" :
							sdpl.setTeam(player, SDTeams.PURPLE);
							break;
						case "§9Équipe Bleue" :
							sdpl.setTeam(player, SDTeams.BLUE);
							break;
						case "§eÉquipe Jaune" :
							sdpl.setTeam(player, SDTeams.YELLOW);
							break;
						case "§aÉquipe Verte" :
							sdpl.setTeam(player, SDTeams.GREEN);
							break;
						case "§dÉquipe Rose" :
							sdpl.setTeam(player, SDTeams.ROSE);
							break;
						case "§8Équipe Gris Foncé" :
							sdpl.setTeam(player, SDTeams.DARK_GRAY);
							break;
						case "§7Équipe Grise" :
							sdpl.setTeam(player, SDTeams.GRAY);
							break;
						case "§dÉquipe Aqua" :
							sdpl.setTeam(player, SDTeams.AQUA);
							break;
						case "§6Équipe Dorée" :
							sdpl.setTeam(player, SDTeams.GOLD);
							break;
						case "§1Équipe Bleu Foncé" :
							sdpl.setTeam(player, SDTeams.DARK_BLUE);
							break;
						case "§3Équipe Cyan" :
							sdpl.setTeam(player, SDTeams.DARK_AQUA);
							break;
						case "§2Équipe Vert Foncé" :
							sdpl.setTeam(player, SDTeams.DARK_GREEN);
							break;
						case "§cÉquipe Rouge" :
							sdpl.setTeam(player, SDTeams.RED);
							break;
						case "§0Équipe Noir" :
							sdpl.setTeam(player, SDTeams.BLACK);
							break;
						case "§fSpectateur" :
							sdpl.setTeam(player, SDTeams.SPECTATOR);
							break;
					}
					
				}
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		ConfigManager cm = main.cm; 
		SDPlayer sdpl = main.sdpl; 
		
		Player player = e.getPlayer();
		Action action = e.getAction();
		ItemStack itemClicked = e.getItem(); 
		
		Block block = e.getClickedBlock();
		
		if(main.getStatus() == SDStatus.WAITING) {
			
				// e.getItem is null when the hand is empty, so such clicks are skipped here.
				if(itemClicked!=null) {
					
					// The stick is identified by its type plus a display name equal, ignoring
					// case, to the menu title.
					if(itemClicked.getType() == Material.STICK && itemClicked.hasItemMeta() && itemClicked.getItemMeta().hasDisplayName() && itemClicked.getItemMeta().getDisplayName().equalsIgnoreCase("§6Choisissez votre équipe !")) {
						
						if (action == Action.RIGHT_CLICK_AIR || action ==Action.RIGHT_CLICK_BLOCK) {
							
							openChooseTeam(player);
							
						}
						
					}
					
				}
				
			}
			
			if(main.getStatus() == SDStatus.LAUNCHED) {
				
				// PHYSICAL covers stepping on a pressure plate; only gold plates, the kind /sdset
				// places, are considered.
				if(action.equals(Action.PHYSICAL) && block.getType()==Material.GOLD_PLATE) {
					
					// Players outside the defenders team step on the plates with no effect.
					if(sdpl.getTeam(player) == SDTeams.DEFENDERS) {
		
						if(block.getLocation().getBlockX() == cm.getTeleporterOneLocation().getBlockX() && block.getLocation().getBlockY() == cm.getTeleporterOneLocation().getBlockY() && block.getLocation().getBlockZ() == cm.getTeleporterOneLocation().getBlockZ()) {
							
							// The arrival point is the other teleporter shifted -2 on X and 1 up,
							// plus the walker's unit facing vector; teleporterTwo at (100, 64, 50)
							// with the player facing +Z gives (98, 65, 51).
							player.teleport(cm.getTeleporterTwoLocation().add(-2, 1, 0).add(player.getLocation().getDirection()));
							
						} else if (block.getLocation().getBlockX() == cm.getTeleporterTwoLocation().getBlockX() && block.getLocation().getBlockY() == cm.getTeleporterTwoLocation().getBlockY() && block.getLocation().getBlockZ() == cm.getTeleporterTwoLocation().getBlockZ()){
							
							// The reverse trip shifts +2 on X instead; teleporterOne at (0, 64, 0)
							// with the player facing -X lands at (1, 65, 0).
							player.teleport(cm.getTeleporterOneLocation().add(2, 1, 0).add(player.getLocation().getDirection()));
							
						}
					}
			
				}
			}
			
			}
		
		
		/**
		 * Builds a single wool item of the given dye colour through Wool material data and sets
		 * its display name, which onClick later matches.
		 */
		public ItemStack getWool(DyeColor color, String name) {
		    Wool woolColored = new Wool(color);
		    
		    ItemStack wool = woolColored.toItemStack(1);
		    ItemMeta woolMeta = wool.getItemMeta();
		    woolMeta.setDisplayName(name);
		    wool.setItemMeta(woolMeta);
		    
		    return wool;
			}
		
		public void openChooseTeam(Player player) {
			
			// The inventory has no holder and 18 slots, two rows of nine; slots 0 to 16 are filled
			// and slot 17 stays empty.
			Inventory inv = Bukkit.createInventory(null, 18, "§6Choisissez votre équipe !");
			
			// The defenders and spectator entries come from main.getItem with a shield and a
			// barrier rather than wool.
			inv.setItem(0, main.getItem(Material.SHIELD, 1, "§4Défenseurs"));
			
			inv.setItem(1, getWool(DyeColor.ORANGE,	"§6Équipe Orange"));
			
			inv.setItem(2, getWool(DyeColor.PURPLE,	"§5Équipe Violette"));
			
			inv.setItem(3, getWool(DyeColor.BLUE, "§9Équipe Bleue"));
			
			inv.setItem(4, getWool(DyeColor.YELLOW, "§eÉquipe Jaune"));
			
			inv.setItem(5, getWool(DyeColor.LIME, "§aÉquipe Verte"));
			
			inv.setItem(6, getWool(DyeColor.PINK, "§dÉquipe Rose"));
			
			inv.setItem(7, getWool(DyeColor.GRAY, "§8Équipe Gris Foncé"));
			
			inv.setItem(8, getWool(DyeColor.SILVER, "§7Équipe Grise"));
			
			inv.setItem(9, getWool(DyeColor.LIGHT_BLUE, "§dÉquipe Aqua"));

			// Colours may repeat, as here and in slot 1; only the display name decides the team.
			inv.setItem(10, getWool(DyeColor.ORANGE, "§6Équipe Dorée"));
			
			inv.setItem(11, getWool(DyeColor.BLUE, "§1Équipe Bleu Foncé"));

			inv.setItem(12, getWool(DyeColor.CYAN, "§3Équipe Cyan"));
			
			inv.setItem(13, getWool(DyeColor.GREEN, "§2Équipe Vert Foncé"));
			
			inv.setItem(14, getWool(DyeColor.RED, "§cÉquipe Rouge"));
			
			inv.setItem(15, getWool(DyeColor.BLACK, "§0Équipe Noir"));
			
			inv.setItem(16, main.getItem(Material.BARRIER, 1, "§fSpectateur"));
			
			player.openInventory(inv);
			
		}

}
