/*
 * Keeps one shared 54-slot inventory and lets permitted players open it with /globalinv, while
 * /globalinvhelp prints a help page. onEnable builds the inventory once and stores it in a static
 * field, so every player opening it sees the same slots.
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

public class IM extends JavaPlugin implements Listener {

    public static Inventory globalInventory;

    public void onEnable() {
        // 54 slots is six rows of nine; the title is read from the GlobalInvName config key.
        globalInventory = Bukkit.createInventory(null, 54, getConfig().getString("GlobalInvName"));
        PluginManager pm = getServer().getPluginManager();
        // Writes default config keys into the saved file when they are missing.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // onDisable removes this same permission again.
        pm.addPermission(new Permissions().canPreformCommand);
    }

    public void onDisable() {
        getServer().getPluginManager().removePermission(new Permissions().canPreformCommand);
    }

    /**
     * The label is matched case-insensitively; returning true in every case keeps Bukkit from
     * printing the usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("globalinv")) {
            if (sender.hasPermission(new Permissions().canPreformCommand)) {
                // A console sender with the permission still gets this message, though nothing
                // opens for it.
                sender.sendMessage(ChatColor.YELLOW + "[GlobalInv]" + ChatColor.GREEN + " Opening GlobalInventory!");
                // Only players have an inventory view to open
                if (sender instanceof Player) {
                    ((Player) sender).openInventory(globalInventory);
                }
            } else {
                sender.sendMessage(ChatColor.RED + "You don't have access to this command!");
            }
        } else if (label.equalsIgnoreCase("globalinvhelp")) {
            sender.sendMessage(ChatColor.DARK_GRAY + "---[" + ChatColor.YELLOW + " GlobalInv | By: ExampleDev" + ChatColor.DARK_GRAY + " ]---");
            sender.sendMessage(ChatColor.YELLOW + "Type:" + ChatColor.GREEN + " /GlobalInvHelp" + ChatColor.AQUA + " - Opens this page.");
            sender.sendMessage(ChatColor.YELLOW + "Type:" + ChatColor.GREEN + " /GlobalInv" + ChatColor.AQUA + " - Opens the Global Inventory!");
        }
        return true;
    }
}
