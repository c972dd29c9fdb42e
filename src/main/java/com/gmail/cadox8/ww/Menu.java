/*
 * Shows the player a new 54-slot "Warps" chest with one paper per plugin warp. Each paper is named
 * after its warp so Event can run that warp on click.
 */
package com.gmail.cadox8.ww;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menu {

	private Main plugin;

	public Menu(Main plugin) {
		this.plugin = plugin;
	}

	public void open(Player p) {
		Inventory inv = plugin.getServer().createInventory(null, 54, "Warps");
		for (String warp : plugin.getWarps()) {
			ItemStack item = new ItemStack(Material.PAPER);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(warp);
			item.setItemMeta(meta);
			// Warps beyond the 54th do not fit and are left out.
			inv.addItem(item);
		}
		p.openInventory(inv);
	}
}
