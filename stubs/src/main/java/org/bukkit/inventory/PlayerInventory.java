// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory {
	void setHelmet(ItemStack item);

	void setChestplate(ItemStack item);

	void setLeggings(ItemStack item);

	void setBoots(ItemStack item);

	/** null empties every armour slot. */
	void setArmorContents(ItemStack[] items);

	void clear();

	void addItem(ItemStack... items);
}
