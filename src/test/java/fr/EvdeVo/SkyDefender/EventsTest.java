/*
 * Fires Bukkit events at the loaded plug-in and checks how its listeners react across a game:
 * lobby joins, the team menu, teleporter plates, the guarded banner, deaths, chat and quitting.
 * Events go through the plugin manager via fire, which hands the same event back so cancellation
 * and rewritten messages can be read. Positions are recorded with the set helper before sdstart,
 * and teams are assigned directly through main.sdpl. A game ends when the banner is broken with no
 * defender left, when the last attacker dies, or when main.endGame is called.
 */
package fr.EvdeVo.SkyDefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.EvdeVo.SkyDefender.ressources.SDStatus;
import fr.EvdeVo.SkyDefender.ressources.SDTeams;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class EventsTest extends ServerTest {

	private <E extends Event> E fire(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	//une position enregistrée par /sdset en Setting Mode, à l'endroit donné
	private void set(Player admin, String option, Location where) {
		// Setting Mode is switched on for sdset and off again afterwards, because stored positions
		// are only reloaded into main.cm when the mode is left.
		run(admin, "sdsettingmode");
		admin.teleport(where);
		run(admin, "sdset " + option);
		run(admin, "sdsettingmode");
	}

	@Test
	public void joinWhileWaitingGivesTheLobbyKit() {
		set(op("admin"), "spawn", new Location(world, 3.5, 70, 3.5));
		// The server joins players at 0, 100, 0, and the lobby handler moves them to the spawn set
		// above, which is why Y is 70.
		Player player = server.join("bob");
		ItemStack stick = player.getInventory().getItem(4);
		assertEquals(Material.STICK, stick.getType());
		assertEquals("§6Choisissez votre équipe !", stick.getItemMeta().getDisplayName());
		assertEquals(70, player.getLocation().getBlockY());
		assertEquals(GameMode.ADVENTURE, player.getGameMode());
		assertTrue(player.isInvulnerable());
		assertTrue(player.hasPotionEffect(PotionEffectType.NIGHT_VISION));
		assertEquals(100, player.getCompassTarget().getBlockY());
		// The plug-in replaces the join message the server prints.
		assertEquals("bob est présent !", last(console));
	}

	@Test
	public void joinWhileLaunchedRestoresTheStoredTeam() {
		Player bob = server.join("bob");
		main.sdpl.setTeam(bob, SDTeams.RED);
		run(console, "sdstart");
		// Quitting drops the team from main.sdpl (see quitAndChat), and rejoining restores it from
		// the team stored by setTeam.
		server.quit(bob);
		Player back = server.join("bob");
		assertEquals(SDTeams.RED, main.sdpl.getTeam(back));
		// A player with no stored team who joins after launch is made a spectator.
		Player late = server.join("late");
		assertEquals(SDTeams.SPECTATOR, main.sdpl.getTeam(late));
		assertEquals(GameMode.SPECTATOR, late.getGameMode());
	}

	@Test
	public void teamMenuSetsTheClickedTeam() throws Exception {
		Player bob = server.join("bob");
		ItemStack stick = bob.getInventory().getItem(4);
		// Right-clicking the stick opens an 18-slot menu whose slot index is the team ID: slot 3
		// gives BLUE (ID 3) and slot 9 gives AQUA (ID 9).
		fire(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_AIR, stick, null));
		Inventory menu = bob.getOpenInventory();
		assertEquals("§6Choisissez votre équipe !", menu.getTitle());
		assertEquals(18, menu.getSize());

		// The click is cancelled and the menu closed. The display name becomes colour, [team
		// name], italic name and reset, while the list name lacks the trailing reset.
		assertTrue(fire(new InventoryClickEvent(bob, menu, 3)).isCancelled());
		assertNull(bob.getOpenInventory());
		assertEquals(SDTeams.BLUE, main.sdpl.getTeam(bob));
		assertEquals("§9[Bleue] §obob§r", bob.getDisplayName());
		assertEquals("§9[Bleue] §obob", bob.getPlayerListName());
		assertEquals("§bVous avez rejoint l'équipe §9Bleue", last(bob));
		assertEquals(3, saved().getInt("players." + bob.getUniqueId() + ".team"));

		// Right-clicking a block opens the menu just as right-clicking the air does.
		fire(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_BLOCK, stick, null));
		fire(new InventoryClickEvent(bob, bob.getOpenInventory(), 9));
		assertEquals(SDTeams.AQUA, main.sdpl.getTeam(bob));
		assertEquals(9, saved().getInt("players." + bob.getUniqueId() + ".team"));

		// No SDTeams has ID 17, since IDs stop at 16, so the menu closes and AQUA is kept.
		fire(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_AIR, stick, null));
		fire(new InventoryClickEvent(bob, bob.getOpenInventory(), 17));
		assertNull(bob.getOpenInventory());
		assertEquals(SDTeams.AQUA, main.sdpl.getTeam(bob));
	}

	@Test
	public void teleporterPlatesCarryDefendersOnly() {
		Player admin = op("admin");
		set(admin, "teleporter1", new Location(world, 10.5, 64, 5.5));
		set(admin, "teleporter2", new Location(world, -30.5, 90, 40.5));
		Player defender = server.join("defender");
		main.sdpl.setTeam(defender, SDTeams.DEFENDERS);
		main.sdpl.setTeam(admin, SDTeams.GREEN);
		run(console, "sdstart");

		// Stepping on the first plate's block, 10, 64, 5, carries a defender next to the second
		// plate. That plate was recorded at -30.5, 90, 40.5, whose floored block is -31, 90, 40,
		// and the arrival at -32.5, 91, 41.5 lies outside that block.
		fire(new PlayerInteractEvent(defender, Action.PHYSICAL, null, world.getBlockAt(10, 64, 5)));
		Location arrived = defender.getLocation();
		assertEquals(-32.5, arrived.getX(), 1e-9);
		assertEquals(91, arrived.getY(), 1e-9);
		assertEquals(41.5, arrived.getZ(), 1e-9);
		fire(new PlayerInteractEvent(defender, Action.PHYSICAL, null, world.getBlockAt(-31, 90, 40)));
		// Going the other way, the arrival at 12.5, 6.5 is again off the first plate's block, 10,
		// 5.
		assertEquals(12.5, defender.getLocation().getX(), 1e-9);
		assertEquals(6.5, defender.getLocation().getZ(), 1e-9);

		// A GREEN attacker stepping on the plate is not moved.
		Location before = admin.getLocation();
		fire(new PlayerInteractEvent(admin, Action.PHYSICAL, null, world.getBlockAt(10, 64, 5)));
		assertEquals(before.getX(), admin.getLocation().getX(), 0);
	}

	@Test
	public void bannerIsGuardedUntilTheDefendersAreGone() {
		Player admin = op("admin");
		// This banner is one block up and three blocks along +Z from where set puts the admin
		// facing yaw 0, so sdset banner picks it.
		Block banner = world.getBlockAt(0, 101, 3);
		banner.setType(Material.STANDING_BANNER);
		// While waiting, breaking the banner is cancelled even for an operator.
		assertTrue(fire(new BlockBreakEvent(banner, admin)).isCancelled());
		set(admin, "banner", new Location(world, 0.5, 100, 0.5));
		// In Setting Mode other blocks may be broken.
		run(admin, "sdsettingmode");
		assertFalse(fire(new BlockBreakEvent(world.getBlockAt(0, 99, 0), admin)).isCancelled());
		run(admin, "sdsettingmode");

		Player defender = server.join("defender");
		main.sdpl.setTeam(defender, SDTeams.DEFENDERS);
		main.sdpl.setTeam(admin, SDTeams.PURPLE);
		run(console, "sdstart");
		// During the game defenders may never break the banner, and attackers may only once no
		// defender is online.
		assertTrue(fire(new BlockBreakEvent(banner, defender)).isCancelled());
		assertEquals("§bVous ne pouvez pas détruire la bannière.", last(defender));
		assertTrue(fire(new BlockBreakEvent(banner, admin)).isCancelled());
		assertEquals("§bVous devez tuer tous les défenseurs avant.", last(admin));

		// With the only defender gone, the attacker's break goes through and ends the game for
		// PURPLE.
		server.quit(defender);
		assertFalse(fire(new BlockBreakEvent(banner, admin)).isCancelled());
		assertEquals(SDStatus.FINISHED, main.getStatus());
		assertEquals("§aGagné ! §6Votre équipe a gagné !", last(admin));
	}

	@Test
	public void deathsMakeSpectatorsAndTheLastAttackerLoses() {
		Player defender = server.join("defender");
		Player first = server.join("first");
		Player second = server.join("second");
		main.sdpl.setTeam(defender, SDTeams.DEFENDERS);
		main.sdpl.setTeam(first, SDTeams.ORANGE);
		main.sdpl.setTeam(second, SDTeams.GOLD);
		run(console, "sdstart");

		// The death message becomes the display name, a reset and yellow text. The dead attacker
		// turns spectator, but the game goes on while GOLD still has a player.
		PlayerDeathEvent death = fire(new PlayerDeathEvent(first, "first died"));
		assertEquals("§6[Orange] §ofirst§r§r§e est mort !", death.getDeathMessage());
		assertEquals(SDTeams.SPECTATOR, main.sdpl.getTeam(first));
		assertEquals(SDStatus.LAUNCHED, main.getStatus());
		// Respawning gives spectator mode and night vision.
		fire(new PlayerRespawnEvent(first));
		assertEquals(GameMode.SPECTATOR, first.getGameMode());
		assertTrue(first.hasPotionEffect(PotionEffectType.NIGHT_VISION));

		// The last attacker's death leaves only defenders, who win.
		fire(new PlayerDeathEvent(second, "second died"));
		assertEquals(SDStatus.FINISHED, main.getStatus());
		assertEquals("§aGagné ! §6Votre équipe a gagné !", last(defender));
	}

	@Test
	public void endGameTitlesWinnersAndLosers() throws Exception {
		Player winner = server.join("winner");
		Player loser = server.join("loser");
		main.sdpl.setTeam(winner, SDTeams.DARK_GREEN);
		main.sdpl.setTeam(loser, SDTeams.DEFENDERS);
		run(console, "sdstart");
		// endGame saves status 2 and puts everyone in spectator mode. The loser's message names
		// the winning team in its colour, §2 for DARK_GREEN.
		main.endGame(SDTeams.DARK_GREEN);
		assertEquals(2, saved().getInt("game.status"));
		assertEquals(GameMode.SPECTATOR, winner.getGameMode());
		assertEquals(GameMode.SPECTATOR, loser.getGameMode());
		assertEquals("§aGagné ! §6Votre équipe a gagné !", last(winner));
		assertEquals("§cPerdu... §6L'équipe §2Vert Foncé§6 a gagné !", last(loser));
	}

	@Test
	public void quitAndChat() {
		Player bob = server.join("bob");
		main.sdpl.setTeam(bob, SDTeams.YELLOW);
		// The format holds two %s slots, filled with the display name and the message.
		AsyncPlayerChatEvent chat = fire(new AsyncPlayerChatEvent(bob, "salut"));
		assertEquals("§e[Jaune] §obob§r§f - §7salut", String.format(chat.getFormat(), bob.getDisplayName(), chat.getMessage()));
		// Quitting clears the team in main.sdpl and prints the display name followed by s'absente.
		server.quit(bob);
		assertNull(main.sdpl.getTeam(bob));
		assertEquals("§e[Jaune] §obob§r s'absente !", last(console));
	}
}
