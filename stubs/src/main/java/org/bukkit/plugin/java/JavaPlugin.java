// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	//donné par le serveur au chargement
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	//null pour une commande que le plugin.yml ne déclare pas
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	//lue dans le dossier du plug-in au premier appel, puis toujours la même
	public FileConfiguration getConfig() {
		// unlike Bukkit, the jar's config.yml is not set as defaults
		if(config == null) {
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			try {
				if(file.exists()) {
					config.load(file);
				}
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			dataFolder.mkdirs();
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	//copie le config.yml du jar seulement s'il manque dans le dossier
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(!file.exists()) {
			dataFolder.mkdirs();
			try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, file.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
