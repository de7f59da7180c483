/*
 * Reads and writes player teams in the map held by Main and counts online players per side.
 * setTeam updates the map, saves the team through ConfigManager, and then rewrites the display and
 * tab-list names.
 */
package fr.EvdeVo.SkyDefender.ressources;

import fr.EvdeVo.SkyDefender.ConfigManager;
import fr.EvdeVo.SkyDefender.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class SDPlayer {
	private Main main;
	
	public SDPlayer(Main mainfile) {
		this.main = mainfile;
	}
	
	/**
	 * Returns null, not a default team, for players missing from the map.
	 */
	public SDTeams getTeam(Player player) {
		if(main.getTeamsList().containsKey(player)) {
			return main.getTeamsList().get(player);
		}else {
			return null;
		}
	}
	
	public void setTeam(Player player, SDTeams team) {
		ConfigManager cm = main.cm;
		if(getTeam(player) != null) {
			main.getTeamsList().remove(player);
			main.getTeamsList().put(player, team);
		}else {
			main.getTeamsList().put(player, team);
		}
		cm.setConfigTeams(player, team);
		// The trailing RESET stops the italic from running into text that follows the name, such
		// as the chat message.
		player.setDisplayName(team.getColor()+"["+team.getName()+"] "+ChatColor.ITALIC+player.getName()+ChatColor.RESET);
		player.setPlayerListName(team.getColor()+"["+team.getName()+"] "+ChatColor.ITALIC+player.getName());
		player.sendMessage(ChatColor.AQUA+"Vous avez rejoint l'équipe "+team.getColor()+team.getName());
	}
	
	/**
	 * Any team other than DEFENDERS or SPECTATOR counts as attacking, and players with no team are
	 * not counted.
	 */
	public int getSizeAttacker() {
		int nb = 0;
		for (Player p : Bukkit.getOnlinePlayers()) {
			if(getTeam(p) != SDTeams.DEFENDERS && getTeam(p) != SDTeams.SPECTATOR && getTeam(p) != null) {
				nb++;
			}
		}
		return nb;
	}
	
	public int getSizeDefender() {
		int nb = 0;
		for (Player p : Bukkit.getOnlinePlayers()) {
			if(getTeam(p) == SDTeams.DEFENDERS) {
				nb++;
			}
		}
		return nb;
	}
}
