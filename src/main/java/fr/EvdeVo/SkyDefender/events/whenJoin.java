/*
 * Sets up each joining player according to the game status. Every joiner gets a compass aimed at
 * the banner location and lasting night vision. Then they get one of three setups: the lobby kit,
 * their saved team, or spectator mode. Team changes go through SDPlayer.setTeam, which also
 * renames the player, and the join message then uses that name.
 */
package fr.EvdeVo.SkyDefender.events;

import fr.EvdeVo.SkyDefender.ConfigManager;
import fr.EvdeVo.SkyDefender.Main;
import fr.EvdeVo.SkyDefender.ressources.SDPlayer;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class whenJoin implements Listener{
	
	private Main main;
	
	public whenJoin(Main pl) {
		this.main = pl;
	}
	
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e) {
		ConfigManager cm = main.cm;
		SDPlayer sdpl = main.sdpl;
		
		Player player = e.getPlayer();
		
		player.setCompassTarget(cm.getBannerLocation());
		// A duration of Integer.MAX_VALUE keeps the effect for the whole session, and the two
		// false flags hide its particles.
		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1, false, false));
		
		if(main.getStatus() == SDStatus.WAITING) {
			// In the lobby the inventory is wiped, so slot 4 holds only the team-choosing stick.
			player.getInventory().clear();
			
			ItemStack teamsChoose = new ItemStack(Material.STICK);
			ItemMeta teamsChooseMeta = teamsChoose.getItemMeta();
			teamsChooseMeta.setDisplayName("§6Choisissez votre équipe !");
			// The true flag lifts the level limit so a stick can carry Knockback 5.
			teamsChooseMeta.addEnchant(Enchantment.KNOCKBACK, 5, true);
			teamsChoose.setItemMeta(teamsChooseMeta);
			
			player.getInventory().setItem(4, teamsChoose);
			player.teleport(cm.getSpawnLocation());
			player.setGameMode(GameMode.ADVENTURE);
			// Adventure mode and invulnerability keep waiting players from breaking blocks or
			// taking damage before the game starts.
			player.setInvulnerable(true);
		}else if (main.getStatus() == SDStatus.LAUNCHED) {
			// During a running game, a player found in the config gets back the team saved there,
			// and anyone else becomes a spectator at spawn.
			if(cm.isInConfig(player)) {
				sdpl.setTeam(player, cm.getConfigTeams(player));
			}else {
				player.setGameMode(GameMode.SPECTATOR);
				player.teleport(cm.getSpawnLocation());
				sdpl.setTeam(player, SDTeams.SPECTATOR);
			}
		}else {
			player.setGameMode(GameMode.SPECTATOR);
			player.teleport(cm.getSpawnLocation());
			sdpl.setTeam(player, SDTeams.SPECTATOR);
		}
		
		e.setJoinMessage(player.getDisplayName()+" est présent !");
	}
}
