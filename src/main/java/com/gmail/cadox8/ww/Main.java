/*
 * Bukkit plugin that depends on Essentials: on enable it collects warp names from the file names
 * in Essentials' warps folder, gives players with ww.admin a configured compass on join, and opens
 * a Menu when a player right-clicks with an item whose display name matches the configured compass
 * name.
 */
package com.gmail.cadox8.ww;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private List<String> warps;

	List<String> lore = new ArrayList<String>();

	public void onEnable() {
		// loadWarps reads Essentials' data folder, so without Essentials the plugin disables
		// itself and returns before registering anything.
		if (getServer().getPluginManager().getPlugin("Essentials") == null) {
			System.out.println("Essentials no encontrado");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		this.getCommand("warpmenu").setExecutor(new CMD(this));
		this.getServer().getPluginManager().registerEvents(new Event(), this);
		this.getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		// The list must exist before loadWarps runs; if the folder is missing it stays empty.
		warps = new ArrayList<>();
		loadWarps();
		System.out.println("WWarps Activado");
	}

	public void loadWarps() {
		Plugin essentials = this.getServer().getPluginManager().getPlugin("Essentials");

		File warpDirectory = new File(essentials.getDataFolder() + File.separator + "warps");

		// A missing folder returns before clearing, so an earlier list is kept.
		if (!(warpDirectory.exists() && warpDirectory.isDirectory())) {
			return;
		}

		warps.clear();

		for (File file : warpDirectory.listFiles()) {
			// Every ".yml" occurrence is removed, e.g. "spawn.yml" becomes "spawn".
			warps.add(file.getName().replace(".yml", ""));
		}
	}

	public List<String> getWarps() {
		return warps;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		// lore is a field shared by all joins, so it is cleared to hold exactly one line.
		lore.clear();
		lore.add(getConfig().getString("display-compas-lore", "&3Click derecho para ver"));
		
		//Compass
		ItemStack compass = new ItemStack(Material.COMPASS);
		ItemMeta meta = compass.getItemMeta();
		meta.setDisplayName(getConfig().getString("display-compas-nombre", "&9&lLista de Warps"));
		meta.setLore(lore);
		compass.setItemMeta(meta);
		// Slot 8 is the last hotbar slot; whatever item is there gets replaced.
		if(p.hasPermission("ww.admin"))
			p.getInventory().setItem(8, compass);
	}
	@EventHandler
	public void useCompas(PlayerInteractEvent e) {
		// Clicking with an empty hand gives a null item, and the resulting NullPointerException is
		// caught and ignored.
		try {
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		if(e.getItem().getItemMeta().
				getDisplayName().equalsIgnoreCase(getConfig().getString("display-compas-nombre", "&9&lLista de Warps"))) {
			new Menu(this).open(e.getPlayer());
			}
		} catch(NullPointerException ex) {};
	}
}
