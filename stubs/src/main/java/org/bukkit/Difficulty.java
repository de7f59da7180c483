// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
