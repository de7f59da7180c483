// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit;

//dans l'ordre des valeurs de données de la laine
public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
