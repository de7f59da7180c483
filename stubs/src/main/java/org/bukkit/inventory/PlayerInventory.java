// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.inventory;

//les 36 cases d'un joueur et ses 4 pièces d'armure
public class PlayerInventory extends Inventory {

	private ItemStack helmet, chestplate, leggings, boots;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	@Override
	public void clear() {
		super.clear();
		helmet = chestplate = leggings = boots = null;
	}
}
