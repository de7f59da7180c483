/*
 * Checks the plug-in's enable and disable steps: the config.yml it writes, the command executors
 * it registers, the difficulty it sets and the status it saves. The status lives in config.yml, so
 * a second Server loading the same folder resumes it.
 */
package fr.EvdeVo.SkyDefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.EvdeVo.SkyDefender.commands.CommandSet;
import fr.EvdeVo.SkyDefender.commands.CommandSettingMode;
import fr.EvdeVo.SkyDefender.commands.CommandStart;
import fr.EvdeVo.SkyDefender.ressources.SDStatus;

import java.io.File;

import org.bukkit.Difficulty;
import org.bukkit.Server;
import org.junit.Test;

public class PluginTest extends ServerTest {

	@Test
	public void enableWritesConfigRegistersCommandsAndCalmsTheWorld() throws Exception {
		assertTrue(new File(folder.getRoot(), "plugins/SkyDefender/config.yml").exists());
		assertEquals(1000, saved().getInt("spread.max"));
		// A game that has not been launched sets the world to PEACEFUL.
		assertEquals(Difficulty.PEACEFUL, world.getDifficulty());
		assertEquals("§bSkyDefender - PixelForge - 2019", console.getMessages().get(0));
		assertTrue(main.getCommand("sdstart").getExecutor() instanceof CommandStart);
		assertTrue(main.getCommand("sdsettingmode").getExecutor() instanceof CommandSettingMode);
		assertTrue(main.getCommand("sdset").getExecutor() instanceof CommandSet);
		server.join("alice");
		assertEquals("alice est présent !", last(console));
	}

	@Test
	public void aLaunchedGameKeepsItsDifficultyOnTheNextStart() throws Exception {
		run(console, "sdstart");
		server.stop();
		Server next = new Server();
		// The same folder keeps game.status 1, so the new instance starts LAUNCHED and its world
		// stays NORMAL instead of turning peaceful.
		Main again = (Main) next.load(folder.getRoot());
		assertEquals(SDStatus.LAUNCHED, again.getStatus());
		assertEquals(Difficulty.NORMAL, next.getWorld("world").getDifficulty());
	}

	@Test
	public void disableLeavesSettingModeAndSaves() throws Exception {
		run(console, "sdsettingmode");
		assertEquals(3, saved().getInt("game.status"));
		// onDisable leaves Setting Mode (status 3) and writes WAITING (0).
		server.stop();
		assertEquals(SDStatus.WAITING, main.getStatus());
		assertEquals(0, saved().getInt("game.status"));
	}
}
