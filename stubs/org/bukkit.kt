// Bukkit stand-in: the server API that this plugin calls, so that it builds and runs here.
package org

import java.io.File
import org.bukkit.inventory.*

class bukkit {
	enum class Material { COMPASS, PAPER }

	object Server {
		val pluginManager = plugin.PluginManager()
		fun createInventory(owner: Any?, size: Int, title: String) = Inventory(size, title)
	}

	class entity {
		class Player(val perms: Set<String>) : command.CommandSender {
			val inventory = Inventory(36, "")
			var open: Inventory? = null
			val commands = mutableListOf<String>()
			fun hasPermission(perm: String) = perm in perms
			fun openInventory(inv: Inventory) { open = inv }
			/**
			 * Only records the line and returns true, unlike Bukkit, which runs the command.
			 */
			fun performCommand(line: String) = commands.add(line)
		}
	}

	class event {
		annotation class EventHandler
		interface Listener
		class block { enum class Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK } }
		class player {
			class PlayerJoinEvent(val player: entity.Player)
			class PlayerInteractEvent(val player: entity.Player, val action: block.Action, val item: ItemStack?)
		}
		class inventory {
			class InventoryClickEvent(val whoClicked: entity.Player, slot: Int) {
				val inventory = whoClicked.open!!
				val currentItem = inventory.contents[slot]
				var isCancelled = false
			}
		}
	}

	class inventory {
		class ItemStack(val type: Material) { var itemMeta = meta.ItemMeta() }
		class Inventory(size: Int, val title: String) {
			val contents = arrayOfNulls<ItemStack>(size)
			fun setItem(slot: Int, item: ItemStack?) { contents[slot] = item }
			/**
			 * Takes the first empty slot and throws when full, unlike Bukkit, which stacks similar
			 * items and returns what doesn't fit.
			 */
			fun addItem(item: ItemStack) { contents[contents.indexOf(null)] = item }
		}
		class meta { class ItemMeta { var displayName: String? = null; var lore: List<String>? = null } }
	}

	class plugin {
		open class Plugin(val name: String) {
			val server = Server
			val dataFolder = File("plugins/$name")
		}
		class PluginManager {
			val plugins = mutableMapOf<String, Plugin>()
			val listeners = mutableListOf<event.Listener>()
			fun getPlugin(name: String) = plugins[name]
			fun disablePlugin(p: Plugin) { plugins.remove(p.name) }
			fun registerEvents(l: event.Listener, p: Plugin) { listeners.add(l) }
			fun callEvent(e: Any) {
				for (l in listeners) for (m in l.javaClass.methods)
					if (m.isAnnotationPresent(event.EventHandler::class.java) && m.parameterTypes[0].isInstance(e)) m.invoke(l, e)
			}
		}
		class java {
			open class JavaPlugin : Plugin("WWarps") {
				val commands = mutableMapOf<String, command.Command>()
				val config = Config()
				open fun onEnable() {}
				fun getCommand(name: String) = commands.getOrPut(name) { command.Command() }
				fun saveDefaultConfig() { javaClass.getResource("/config.yml")!! }
				/**
				 * Always gives the default, unlike Bukkit, which reads the loaded config.
				 */
				class Config { fun getString(path: String, def: String) = def }
			}
		}
	}

	class command {
		interface CommandSender
		fun interface CommandExecutor { fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean }
		class Command { var executor: CommandExecutor? = null }
	}
}
