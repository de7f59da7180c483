// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	private final UUID uuid;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20.0d;
	private int foodLevel = 20;
	private float saturation = 5.0F;
	private boolean invulnerable;
	private String displayName, playerListName;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<PotionEffectType, PotionEffect>();
	private Location compassTarget;
	private Inventory openInventory;

	public Player(String name, Location location) {
		super(name, false);
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = location.clone();
		this.displayName = name;
		this.playerListName = name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	//une copie : la modifier ne déplace pas le joueur
	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always returns true and fires no event, whereas Bukkit fires a cancellable teleport event
	 * and returns false when it is cancelled.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is stored here, whereas Bukkit throws IllegalArgumentException for health outside
	 * 0 to the player's maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = compassTarget;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Leaves null here, whereas Bukkit's getOpenInventory never gives null and falls back to the
	 * player's own inventory view.
	 */
	public void closeInventory() {
		openInventory = null;
	}

	//un titre est reçu comme un message
	public void sendTitle(String title, String subtitle) {
		sendMessage(title + " " + subtitle);
	}

	//suit le regard depuis les yeux par pas de 0,1 et renvoie le premier bloc non transparent
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Set<Material> seeThrough = transparent == null ? EnumSet.of(Material.AIR) : transparent;
		Vector direction = location.getDirection();
		Block block = getLocation().add(0, 1.62d, 0).getBlock();
		for(int step = 1; step <= maxDistance * 10 && seeThrough.contains(block.getType()); step++) {
			double along = step / 10.0d;
			block = getLocation().add(direction.getX() * along, 1.62d + direction.getY() * along, direction.getZ() * along).getBlock();
		}
		return block;
	}
}
