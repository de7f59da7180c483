package fr.EvdeVo.SkyDefender.ressources;

import org.bukkit.ChatColor;

public enum SDTeams {
	
	/**
	 * IDs run 0 to 16 in declaration order, as ConfigManager.setConfigTeams writes them; each
	 * colour is the code in front of the team's name in the team menu.
	 */
	DEFENDERS("Défenseurs", 0, ChatColor.DARK_RED), ORANGE("Orange", 1, ChatColor.GOLD), PURPLE("Violette", 2, ChatColor.DARK_PURPLE),
	BLUE("Bleue", 3, ChatColor.BLUE), YELLOW("Jaune", 4, ChatColor.YELLOW), GREEN("Verte", 5, ChatColor.GREEN),
	ROSE("Rose", 6, ChatColor.LIGHT_PURPLE), DARK_GRAY("Gris Foncé", 7, ChatColor.DARK_GRAY), GRAY("Grise", 8, ChatColor.GRAY),
	AQUA("Aqua", 9, ChatColor.LIGHT_PURPLE), GOLD("Dorée", 10, ChatColor.GOLD), DARK_BLUE("Bleu Foncé", 11, ChatColor.DARK_BLUE),
	DARK_AQUA("Cyan", 12, ChatColor.DARK_AQUA), DARK_GREEN("Vert Foncé", 13, ChatColor.DARK_GREEN), RED("Rouge", 14, ChatColor.RED),
	BLACK("Noir", 15, ChatColor.BLACK), SPECTATOR("Spectateur", 16, ChatColor.WHITE);
	
	/**
	 * A player's team is saved under this ID (the tests read back 3 for BLUE and 9 for AQUA), so
	 * renumbering a constant changes what saved files mean.
	 */
	private int teamID;
	private String teamName;
	private ChatColor teamColor;
	
	private SDTeams(String teamName, int teamID, ChatColor teamColor) {
		this.teamName = teamName;
		this.teamID = teamID;
		this.teamColor = teamColor;
	}
	
	public String getName() {
		return(this.teamName);
	}
	
	public ChatColor getColor() {
		return(this.teamColor);
	}
	
	//récupérer une équipe par son ID, null pour un ID inconnu
	public static SDTeams getById(int teamID) {
		// This is a linear search over all 17 constants; if two constants shared an ID, the first
		// one declared would win.
		for(SDTeams team : values()) {
			if(team.teamID == teamID) {
				return team;
			}
		}
		return null;
	}

}
