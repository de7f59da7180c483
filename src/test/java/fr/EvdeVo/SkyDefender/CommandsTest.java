/*
 * Drives the plug-in's three commands, sdsettingmode, sdset and sdstart, through ServerTest's run
 * helper. It checks the reply each sender gets, the positions read back through main.cm and the
 * game status. Every test starts on a freshly loaded plug-in in WAITING status, so each toggle
 * sequence begins from that state. The tests show that positions recorded by sdset only appear in
 * main.cm once Setting Mode has been left again.
 */
package fr.EvdeVo.SkyDefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandsTest extends ServerTest {

	@Test
	public void settingModeTogglesAndReloadsPositions() {
		Player admin = op("admin");
		Player guest = server.join("guest");
		// The guest is not an operator, so the command is refused and the status must stay
		// WAITING.
		run(guest, "sdsettingmode");
		assertEquals(main.noPerm, last(guest));
		assertEquals(SDStatus.WAITING, main.getStatus());

		run(admin, "sdsettingmode");
		assertEquals(SDStatus.SETTING, main.getStatus());
		admin.teleport(new Location(world, 12.5, 80, -4.5));
		run(admin, "sdset spawn");
		// Still 0.0 although spawn was just set: the stored value is only reloaded when Setting
		// Mode is turned off below, after which it reads 12.5.
		assertEquals(0.0, main.cm.getSpawnLocation().getX(), 0);
		run(admin, "sdsettingmode");
		assertEquals("§bLe Setting Mode est désactivé.", last(admin));
		assertEquals(SDStatus.WAITING, main.getStatus());
		assertEquals(12.5, main.cm.getSpawnLocation().getX(), 0);

		// Once the game is LAUNCHED the toggle is refused and the status is left alone.
		run(console, "sdstart");
		run(admin, "sdsettingmode");
		assertTrue(last(admin).contains("lorsqu'une partie est lancée"));
		assertEquals(SDStatus.LAUNCHED, main.getStatus());
	}

	@Test
	public void setStoresEveryPosition() {
		Player admin = op("admin");
		run(admin, "sdsettingmode");
		// Yaw and pitch are given so the stored spawn can be checked for orientation as well as
		// coordinates.
		admin.teleport(new Location(world, 10.5, 90, 5.5, 90F, 10F));
		run(admin, "sdset spawn");
		admin.teleport(new Location(world, -20.5, 95, 7.5, 45F, -30F));
		run(admin, "sdset defenders");
		assertEquals("§bLa position de départ des défenseurs est définit.", last(admin));
		admin.teleport(new Location(world, 30.5, 100, 0.5));
		run(admin, "sdset teleporter1");
		admin.teleport(new Location(world, 40.5, 120, 0.5));
		run(admin, "sdset teleporter2");
		// The banner is put one block above the admin's feet and four blocks along +Z, the way a
		// yaw of 0 faces. sdset banner records that pointed block, so the stored banner reads Y
		// 121, Z 4 rather than the admin's own position.
		world.getBlockAt(40, 121, 4).setType(Material.WALL_BANNER);
		run(admin, "sdset banner");
		assertEquals("§bLa position de la bannière est définit.", last(admin));
		// Leaving Setting Mode is what makes every position below readable through main.cm.
		run(admin, "sdsettingmode");

		// Each teleporter gets a gold plate on the floored block of its position: 30.5, 100, 0.5
		// gives block 30, 100, 0.
		assertEquals(Material.GOLD_PLATE, world.getBlockAt(30, 100, 0).getType());
		assertEquals(Material.GOLD_PLATE, world.getBlockAt(40, 120, 0).getType());
		Location spawn = main.cm.getSpawnLocation();
		assertEquals(10.5, spawn.getX(), 0);
		assertEquals(90F, spawn.getYaw(), 0);
		Location defenders = main.cm.getDefendersLocation();
		assertEquals(-20.5, defenders.getX(), 0);
		assertEquals(45F, defenders.getYaw(), 0);
		assertEquals(30, main.cm.getTeleporterOneLocation().getBlockX());
		assertEquals(120, main.cm.getTeleporterTwoLocation().getBlockY());
		Location banner = main.cm.getBannerLocation();
		assertEquals(121, banner.getBlockY());
		assertEquals(4, banner.getBlockZ());
	}

	@Test
	public void setRefusesEachWrongUse() {
		Player admin = op("admin");
		Player guest = server.join("guest");
		run(admin, "sdset spawn");
		assertTrue(last(admin).contains("Le Setting Mode n'est pas activé"));
		run(admin, "sdsettingmode");
		run(admin, "sdset");
		assertEquals("§cUtilisation invalide : /sdset <spawn/defenders/teleporter1/teleporter2/banner>", last(admin));
		// Counting messages proves that an unknown option gets exactly one reply, the usage line.
		int before = admin.getMessages().size();
		run(admin, "sdset chateau");
		assertEquals(before + 1, admin.getMessages().size());
		assertTrue(last(admin).startsWith("§cUtilisation invalide : /sdset"));
		// Setting Mode is on but no banner is pointed at, which is refused with its own message.
		run(admin, "sdset banner");
		assertEquals("§cUtilisation invalide : Vous devez pointer une bannière.", last(admin));
		// The console and a non-operator are still refused while Setting Mode is on, each with its
		// own reply.
		run(console, "sdset spawn");
		assertEquals("§cVous n'êtes pas un joueur.", last(console));
		run(guest, "sdset spawn");
		assertEquals(main.noPerm, last(guest));
	}

	@Test
	public void startLaunchesTheGameForEveryTeam() throws Exception {
		Player defender = op("defender");
		Player spectator = server.join("spectator");
		Player attacker = server.join("attacker");
		run(defender, "sdsettingmode");
		defender.teleport(new Location(world, 5.5, 150, 5.5));
		run(defender, "sdset defenders");
		run(defender, "sdsettingmode");
		// One player of each kind: defenders, spectators and an attacking team, which start treats
		// differently.
		main.sdpl.setTeam(defender, SDTeams.DEFENDERS);
		main.sdpl.setTeam(spectator, SDTeams.SPECTATOR);
		main.sdpl.setTeam(attacker, SDTeams.ORANGE);
		// The lowered health shows that start heals attackers to full.
		attacker.setHealth(3);

		assertTrue(run(console, "sdstart"));
		assertEquals(SDStatus.LAUNCHED, main.getStatus());
		// In the saved config.yml, game.status 1 stands for LAUNCHED; the other tests give 0 for
		// WAITING, 2 for FINISHED and 3 for SETTING.
		assertEquals(1, saved().getInt("game.status"));
		assertEquals(Difficulty.NORMAL, world.getDifficulty());
		for(Player player : new Player[] {defender, spectator, attacker}) {
			assertEquals(Material.COMPASS, player.getInventory().getItem(8).getType());
		}
		// Slot 4 held the lobby team stick, which start clears.
		assertNull(attacker.getInventory().getItem(4));
		assertEquals(20.0, attacker.getHealth(), 0);
		assertEquals(GameMode.SURVIVAL, attacker.getGameMode());
		assertEquals(150, defender.getLocation().getBlockY());
		assertEquals(Material.IRON_SWORD, defender.getInventory().getItem(0).getType());
		assertEquals(Material.IRON_HELMET, defender.getInventory().getHelmet().getType());
		assertEquals(GameMode.SPECTATOR, spectator.getGameMode());
		assertEquals(150, spectator.getLocation().getBlockY());
		// spreadplayers is not a plug-in command, so dispatching it only echoes the line to the
		// console. Only the attacker is named, while defender and spectator are placed at height
		// 150. The 1000 matches the spread.max default checked in PluginTest.
		assertEquals("/spreadplayers 0.0 0.0 50 1000 false attacker", last(console));

		// A second start returns false and dispatches no new spreadplayers line.
		assertFalse(run(console, "sdstart"));
		assertEquals("/spreadplayers 0.0 0.0 50 1000 false attacker", last(console));
	}
}
