// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit;

public enum Material {
	AIR, STONE, COBBLESTONE, LOG, WOOL, TORCH, GOLD_PLATE, STANDING_BANNER, WALL_BANNER, BANNER, BARRIER,
	STICK, COMPASS, COAL, COOKED_BEEF, SHIELD, IRON_SWORD, STONE_PICKAXE,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
