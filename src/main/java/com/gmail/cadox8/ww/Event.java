/*
 * Turns a click on an item in any inventory titled "Warps" into a "warp <name>" command run by the
 * clicking player, and cancels the click.
 */
package com.gmail.cadox8.ww;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Event implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The title must match the one Menu gives its inventory, so change both strings together.
		if (e.getInventory().getTitle().equals("Warps") && e.getCurrentItem() != null) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("warp " + e.getCurrentItem().getItemMeta().getDisplayName());
		}
	}
}
