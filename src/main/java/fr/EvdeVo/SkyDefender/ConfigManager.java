package fr.EvdeVo.SkyDefender;

import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Holds the plugin's config values in fields; they stay at the defaults below until loadConfig
 * runs, and setters write to the config without refreshing these fields.
 */
public class ConfigManager {

	//Enregistrement des variables;

		//status de la partie
		private int gameStatus = 0;
		
		//drapeau du jeu
		private double bannerX = 0.00d;
		private double bannerY = 100.00d;
		private double bannerZ = 0.00d;
		private String bannerWorld = "world";
		
		//point de spawn et d'apparition des défenseurs
		private double spawnX = 0.00d;
		private double spawnY = 100.00d;
		private double spawnZ = 0.00d;
		private float spawnYaw = 0.00F;
		private float spawnPitch = 0.00F;
		private String spawnWorld = "world";
		private double defendersX = 0.00d;
		private double defendersY = 100.00d;
		private double defendersZ = 0.00d;
		private float defendersYaw = 0.00F;
		private float defendersPitch = 0.00F;
		private String defendersWorld = "world";
		
		//valeurs pour le spreadplayers
		private int spreadMin = 50;
		private int spreadMax = 1000;
		
		//points de téléportation
		private double teleporterOneX = 0.00d;
		private double teleporterOneY = 100.00d;
		private double teleporterOneZ = 0.00d;
		private String teleporterOneWorld = "world";
		private double teleporterTwoX = 0.00d;
		private double teleporterTwoY = 100.00d;
		private double teleporterTwoZ = 0.00d;
		private String teleporterTwoWorld = "world";
		
	//appelant principal de la classe
	private Main main;
	
	//lier à la fichier de configuration générale
	private FileConfiguration config;
	
	//constructeur par défaut
	public ConfigManager(Main mainfile) {
		// Only stores the plugin; config stays null until loadConfig, so the setLocationConfig,
		// isInConfig and getConfigTeams methods fail before it.
		main = mainfile;
	}
	
	//fonction chargeant la configuration générale
	public void loadConfig() {
		//enregistrement de la configuration générale
		config = main.getConfig();
		
		//enregistrement des variables par rapport à la configuration
		
		//game
		gameStatus = config.getInt("game.status");
		
		//banner
		bannerX = config.getDouble("banner.x");
		bannerY = config.getDouble("banner.y");
		bannerZ = config.getDouble("banner.z");
		// getString returns null for a missing world key, and the getters below then build a
		// Location with a null world.
		bannerWorld = config.getString("banner.world");
		
		//spawn et defenders
		spawnX = config.getDouble("spawn.x");
		spawnY = config.getDouble("spawn.y");
		spawnZ = config.getDouble("spawn.z");
		spawnYaw = (float) config.getDouble("spawn.yaw");
		spawnPitch = (float) config.getDouble("spawn.pitch");
		spawnWorld = config.getString("spawn.world");
		defendersX = config.getDouble("defenders.x");
		defendersY = config.getDouble("defenders.y");
		defendersZ = config.getDouble("defenders.z");
		defendersYaw = (float) config.getDouble("defenders.yaw");
		defendersPitch = (float) config.getDouble("defenders.pitch");
		defendersWorld = config.getString("defenders.world");
		
		//spread
		spreadMin = config.getInt("spread.min");
		spreadMax = config.getInt("spread.max");
		
		//tp
		teleporterOneX = config.getDouble("teleporterOne.x");
		teleporterOneY = config.getDouble("teleporterOne.y");
		teleporterOneZ = config.getDouble("teleporterOne.z");
		teleporterOneWorld = config.getString("teleporterOne.world");
		teleporterTwoX = config.getDouble("teleporterTwo.x");
		teleporterTwoY = config.getDouble("teleporterTwo.y");
		teleporterTwoZ = config.getDouble("teleporterTwo.z");
		teleporterTwoWorld = config.getString("teleporterTwo.world");
	}
	
	//définition des status de la partie par rapport à l'ID du status
	public SDStatus getConfigStatus() {
		// Numeric IDs match what setConfigStatus writes through getStatusID for these three
		// states; any other number, including the ID of a SETTING state, maps to null.
		switch(gameStatus) {
		case 0:
			return SDStatus.WAITING;
		case 1:
			return SDStatus.LAUNCHED;
		case 2:
			return SDStatus.FINISHED;
		default:
			return null;
		}	
	} 
	
	/**
	 * Writes coordinates under id plus ".x", ".y", ".z" and ".world" in memory only; nothing is
	 * saved to disk and the cached fields keep their old values until loadConfig runs again.
	 */
	public void setLocationConfig(String id, double x, double y, double z, String world) {
		config.set(id + ".x", x);
		config.set(id + ".y", y);
		config.set(id + ".z", z);
		config.set(id + ".world", world);
	}
	
	/**
	 * Same as the four-value form, but also stores yaw and pitch as floats, which loadConfig later
	 * reads back as floats.
	 */
	public void setLocationConfig(String id, double x, double y, double z, float yaw, float pitch, String world) {
		config.set(id + ".x", x);
		config.set(id + ".y", y);
		config.set(id + ".z", z);
		config.set(id + ".yaw", yaw);
		config.set(id + ".pitch", pitch);
		config.set(id + ".world", world);
	}
	
	//récupérer la positions de la téléportation n°2
	public Location getTeleporterTwoLocation() {
		//définition du monde
		World world = Bukkit.getServer().getWorld(teleporterTwoWorld);
		//définition de la localisation
		// The world is looked up by name on every call, so it is null when that world is not
		// loaded.
		return new Location(world, teleporterTwoX, teleporterTwoY, teleporterTwoZ);
	}
	
	//récupérer la positions de la téléportation n°1
	public Location getTeleporterOneLocation() {
		//définition du monde
		World world = Bukkit.getServer().getWorld(teleporterOneWorld);
		//définition de la localisation
		return new Location(world, teleporterOneX, teleporterOneY, teleporterOneZ);
	}
	
	//récupérer la position du drapeau/de la bannière
	public Location getBannerLocation() {
		//définition du monde
		World world = Bukkit.getServer().getWorld(bannerWorld);
		//définition de la localisation
		return new Location(world, bannerX, bannerY, bannerZ);
	}
	
	//récupérer la position de spawn
	public Location getSpawnLocation() {
		//définition du monde
		World world = Bukkit.getServer().getWorld(spawnWorld);
		//définition de la localisation
		// Used by startGame only for its X and Z, as the centre of spreadplayers.
		return new Location(world, spawnX, spawnY, spawnZ, spawnYaw, spawnPitch);
	}
	
	//récupérer la position de spawn des défenseurs
	public Location getDefendersLocation() {
		//définition du monde
		World world = Bukkit.getServer().getWorld(defendersWorld);
		//définition de la localisation
		return new Location(world, defendersX, defendersY, defendersZ, defendersYaw, defendersPitch);
	}
	
	//récupérer la valeur min du spreadplayers
	public int getSpreadMin() {
		return spreadMin;
	}
	
	//récupérer la valeur max du spreadplayers
	public int getSpreadMax() {
		return spreadMax;
	}
	
	//savoir si un joueur à une équipe enregistré sur la configuration
	public boolean isInConfig(Player player) {
		// Any value at the player's UUID path counts, even without a ".team" child.
		if(config.get("players." + player.getUniqueId()) != null) {
			return true;
		} else {
			return false;
		}
	}
	
	//récupérer une équipe enregistrée sur la configuration
	public SDTeams getConfigTeams(Player player) {
		// A missing team key reads as 0, the same as DEFENDERS in setConfigTeams, so call
		// isInConfig first.
		int teamID = config.getInt("players." + player.getUniqueId() + ".team");
		return SDTeams.getById(teamID);
	}
	
	//définir l'état de la partie
	public void setConfigStatus(SDStatus sdstatus) {
		String path = "game.status";
		// Goes through main.getConfig rather than the cached field and saves to disk at once; the
		// cached gameStatus is not updated.
		main.getConfig().set(path, sdstatus.getStatusID());
		main.saveConfig();
	}
	
	//définir une team précise
	public void setConfigTeams(Player player, SDTeams teams) {
		// IDs 0 to 16 follow the enum order in the switch; getConfigTeams reads them back through
		// SDTeams.getById, so both must agree.
		int teamsID = 0;
		switch(teams) {
		case DEFENDERS:
			teamsID = 0;
			break;
		case ORANGE:
			teamsID = 1;
			break;
		case PURPLE:
			teamsID = 2;
			break;
		case BLUE:
			teamsID = 3;
			break;
		case YELLOW:
			teamsID = 4;
			break;
		case GREEN:
			teamsID = 5;
			break;
		case ROSE:
			teamsID = 6;
			break;
		case DARK_GRAY:
			teamsID = 7;
			break;
		case GRAY:
			teamsID = 8;
			break;
		case AQUA:
			teamsID = 9;
			break;
		case GOLD:
			teamsID = 10;
			break;
		case DARK_BLUE:
			teamsID = 11;
			break;
		case DARK_AQUA:
			teamsID = 12;
			break;
		case DARK_GREEN:
			teamsID = 13;
			break;
		case RED:
			teamsID = 14;
			break;
		case BLACK:
			teamsID = 15;
			break;
		case SPECTATOR:
			teamsID = 16;
			break;
		}
		// Keyed by UUID so the team survives name changes and reconnects.
		String path = "players." + player.getUniqueId() + ".team";
		main.getConfig().set(path, teamsID);
		main.saveConfig();
	}
}
