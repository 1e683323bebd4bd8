/*
 * Runs a Bukkit plugin offering one shared 54-slot inventory. Enabling builds it, titled from the
 * config key GlobalInvName, saves config defaults and registers the globalinv.use permission,
 * which disabling removes. One command handler tells commands apart by the typed label: the open
 * command needs that permission, and the help command prints usage to anyone.
 */
package me.SollaTro.IM;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class IM extends JavaPlugin implements Listener{
	
	/**
	 * Static and shared, so everyone who opens it sees and edits the same items; it starts empty
	 * on each enable.
	 */
	public static Inventory globalInventory;
	
	public void onEnable(){
		// 54 slots give six rows of nine; the null holder ties it to no block or entity.
		globalInventory = Bukkit.createInventory(null, 54,
				getConfig().getString("GlobalInvName"));
		PluginManager pm = this.getServer().getPluginManager();
		getConfig().options().copyDefaults(true);
		saveConfig();
		pm.addPermission(new Permissions().canPreformCommand);
	}
	
	public void onDisable(){
		getServer().getPluginManager().removePermission(
				new Permissions().canPreformCommand);
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if (label.equalsIgnoreCase("globalinv") || label.equalsIgnoreCase("gi")) {
			// A fresh Permission is built here but checked by its name, globalinv.use.
			if (sender.hasPermission(new Permissions().canPreformCommand)) {
				sender.sendMessage(ChatColor.YELLOW + "[GlobalInv]" + ChatColor.GREEN
                        + " Opening GlobalInventory!");

				// Only players have an inventory view to open
				if (sender instanceof Player) {
					((Player) sender).openInventory(globalInventory);
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You don't have access to this command!");
			}
		} else if (label.equalsIgnoreCase("globalinvhelp")
				|| label.equalsIgnoreCase("gih")) {
			sender.sendMessage(ChatColor.DARK_GRAY + "---[" + ChatColor.YELLOW
					+ " GlobalInv | By: ExampleDev" + ChatColor.DARK_GRAY
					+ " ]---");
			sender.sendMessage(ChatColor.YELLOW + "Type:" + ChatColor.GREEN
					+ " /GlobalInvHelp | /gih" + ChatColor.AQUA
					+ " - Opens this page.");
			sender.sendMessage(ChatColor.YELLOW + "Type:" + ChatColor.GREEN
					+ " /GlobalInv | /gi" + ChatColor.AQUA
					+ " - Opens the Global Inventory!");
		}
		// Returning true tells Bukkit not to send the command's usage text.
		return true;
	}

}
