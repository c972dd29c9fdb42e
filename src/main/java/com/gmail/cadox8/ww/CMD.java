/*
 * Opens a new warp menu for the player who ran the command. Any other sender is refused.
 */
package com.gmail.cadox8.ww;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD implements CommandExecutor {

	private Main plugin;

	public CMD(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning false makes Bukkit reply with the command's usage text.
			return false;
		}
		new Menu(plugin).open((Player) sender);
		return true;
	}
}
