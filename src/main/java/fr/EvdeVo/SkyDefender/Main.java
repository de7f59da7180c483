package fr.EvdeVo.SkyDefender;

import fr.EvdeVo.SkyDefender.commands.CommandSet;
import fr.EvdeVo.SkyDefender.commands.CommandSettingMode;
import fr.EvdeVo.SkyDefender.commands.CommandStart;
import fr.EvdeVo.SkyDefender.events.Events;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; owns the config manager, the team helper and the in-memory game status.
 */
public class Main extends JavaPlugin {
	
	//configuration manager
	public ConfigManager cm = new ConfigManager(this);
	
	//équipe des joueurs
	public SDPlayer sdpl = new SDPlayer(this);
	
	//liste des joueurs et de leur équipe
	private HashMap<Player, SDTeams> teamsList = new HashMap<Player, SDTeams>();
	
	//messages pratiques
	public String noPerm = ChatColor.RED + "Vous n'avez pas la permission.";
	
	//status de la partie
	private SDStatus status;
	
	/**
	 * The plugin's getConfig is only read in loadAll, after saveDefaultConfig has written the
	 * default file if it was absent.
	 */
	public void onEnable() {
		//enregistrement des commandes
		getCommand("sdstart").setExecutor(new CommandStart(this));
		getCommand("sdsettingmode").setExecutor(new CommandSettingMode(this));
		getCommand("sdset").setExecutor(new CommandSet(this));
		
		//petit message pour signifier l'activation du plugin
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "SkyDefender - PixelForge - 2019");
		
		//activer les events
		Events.registerEvents(this);
		Events.chatEvents(this);
		
		//initialisation des configurations
		saveDefaultConfig();
		// Must follow saveDefaultConfig so loadConfig reads a file that exists.
		loadAll();
		
	}
	
	public void onDisable() {
		//petit message pour signifier la désactivation du plugin
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "SkyDefender - PixelForge - 2019");
		
		//si le jeu est en mode SETTING, il repasse en mode WAITING
		if(status == SDStatus.SETTING) {
			// SETTING is never written back as a persistent state on shutdown; the config is left
			// at WAITING.
			setStatus(SDStatus.WAITING);
		}
		saveConfig();
	}
	
	private void loadAll() {
		//on charge la configuration
		cm.loadConfig();
		
		//on recupere le status de la configuration
		status = cm.getConfigStatus();
		
		//on regarde si la partie est lancée afin de désactiver ou d'activer la difficulté
		if(status != SDStatus.LAUNCHED) {
			// getWorld is null when the defenders world is not loaded, which throws here; a null
			// status from an unknown ID also falls into this branch.
			cm.getDefendersLocation().getWorld().setDifficulty(Difficulty.PEACEFUL);
		}
		
		
	}
	
	//récupérer le status de la partie
	public SDStatus getStatus() {
		// Can be null when the stored status ID is not 0, 1 or 2.
		return status;
	}
	
	//définir le status de la partie
	public void setStatus(SDStatus stat) {
		//définition du status de la partie dans cet fichier
		status = stat;
		//définition du status de la partie dans la configuration
		cm.setConfigStatus(stat);
	}
	
	//lancement de la partie
	@SuppressWarnings("deprecation")
	public void startGame() {
		//on définit le status en LAUNCHED
		setStatus(SDStatus.LAUNCHED);
		
		//on modifie la difficulté vers NORMAL
		cm.getDefendersLocation().getWorld().setDifficulty(Difficulty.NORMAL);
		
		//Pour chaque joueurs connectés sur le serveur
		for(Player player : Bukkit.getOnlinePlayers()) {
			
			//on recupere son inventaire
			PlayerInventory inv = player.getInventory();
			
			//on clear son inventaire
			inv.clear();
			
			//on ajoute à l'inventaire l'objet de tracking
			inv.setItem(8, getItem(Material.COMPASS, 1, ChatColor.YELLOW + "Boussole du Chateau"));
			
			//on definit son gamemode
			player.setGameMode(GameMode.SURVIVAL);
			// Health, food and saturation are reset to full values; 20 is the default maximum for
			// health and food.
			player.setHealth(20.0d);
			player.setFoodLevel(20);
			player.setSaturation(20.00F);
			// Slot 8 keeps the compass for every team, since the defender items use slots 0 to 6
			// only.
			player.setInvulnerable(false);
			
			//si le joueur est défenseur
			if(sdpl.getTeam(player) == SDTeams.DEFENDERS) {
				//on le téléporte dans la zone de spawn des defenders
				player.teleport(cm.getDefendersLocation());
				
				//on lui donne ce qu'il faut pour défendre le chateau
				inv.setItem(0, getItem(Material.IRON_SWORD, 1, ChatColor.DARK_PURPLE + "Épée de Base"));
				inv.setItem(1, getItem(Material.STONE_PICKAXE, 1, ChatColor.DARK_PURPLE + "Pioche de Base"));
				inv.setItem(2, getItem(Material.COOKED_BEEF, 16));
				inv.setItem(3, getItem(Material.COAL, 16));
				inv.setItem(4, getItem(Material.TORCH, 32));
				inv.setItem(5, getItem(Material.LOG, 8));
				inv.setItem(6, getItem(Material.COBBLESTONE, 24));
				inv.setHelmet(getItem(Material.IRON_HELMET, 1, ChatColor.DARK_PURPLE + "Casque de Base"));
				inv.setChestplate(getItem(Material.IRON_CHESTPLATE, 1, ChatColor.DARK_PURPLE + "Plastron de Base"));
				inv.setLeggings(getItem(Material.IRON_LEGGINGS, 1, ChatColor.DARK_PURPLE + "Jambières de Base"));
				inv.setBoots(getItem(Material.IRON_BOOTS, 1, ChatColor.DARK_PURPLE + "Bottes de Base"));
				
				//s'il est spectateur, on le téléporte directement
			} else if(sdpl.getTeam(player) == SDTeams.SPECTATOR) {
				//teleportation à la zone de spawn des defenders
				player.teleport(cm.getDefendersLocation());
				
				//il passe en spectteur
				player.setGameMode(GameMode.SPECTATOR);
			} else {
				//sinon, il subit un spreadplayers
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spreadplayers " + cm.getSpawnLocation().getX() + " " + cm.getSpawnLocation().getZ() + " " + cm.getSpreadMin() + " " + cm.getSpreadMax() + " false " + player.getName());
			}
		}
	}
	
	//la partie se termine
	public void endGame(SDTeams team) {
		//le status de la partie se met en FINISHED
		setStatus(SDStatus.FINISHED);
		
		// Every online player becomes a spectator, winners included; only the title differs.
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.setGameMode(GameMode.SPECTATOR);
			if(sdpl.getTeam(player) == team) {
				player.sendTitle(ChatColor.GREEN + "Gagné !", ChatColor.GOLD + "Votre équipe a gagné !");
			} else {
				player.sendTitle(ChatColor.RED + "Perdu...", ChatColor.GOLD + "L'équipe " + team.getColor() + team.getName() + ChatColor.GOLD + " a gagné !");
			}
		}
	}
	
	//générateur d'Item avec nom du personnalisé
	public ItemStack getItem(Material material, int amount, String name) {
		//création de l'item par rapport au arguments
		ItemStack item = new ItemStack(material, amount);
		
		//changement du nom de l'item
		ItemMeta itemMeta = item.getItemMeta();
		// getItemMeta can be null for AIR, so this is only for real items.
		itemMeta.setDisplayName(name);
		
		//enregistrement du nom de l'item et création de l'item
		item.setItemMeta(itemMeta);
		return item;
	}
		
	//générateur d'Item par défaut
	public ItemStack getItem(Material material, int amount) {
		//création de l'item par rapport au arguments
		return new ItemStack(material, amount);
	}

	//la liste des joueurs et de leur équipe
	public HashMap<Player, SDTeams> getTeamsList() {
		// Returns the live map, so callers change the plugin's own copy.
		return teamsList;
	}
}
