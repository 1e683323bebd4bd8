// Stand-in for a Minecraft server that hosts one plug-in.
package org.bukkit;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.permissions.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public PrintStream out = System.out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final Set<String> labels = new HashSet<>(), operators = new HashSet<>(Set.of("CONSOLE"));
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new Server().run(new Scanner(System.in));
	}

	public Server() throws Exception {
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, entry) -> {
			labels.add(name);
			if (entry != null) labels.addAll(entry.getOrDefault("aliases", List.of()));
		});
		enable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	private void enable() throws Exception {
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.config = new FileConfiguration(Path.of("plugins", (String) description.get("name"), "config.yml"),
				plugin.getClass().getResourceAsStream("/config.yml"));
		plugin.onEnable();
	}

	public void run(Scanner in) throws Exception {
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			if (line.startsWith("op ")) operators.add(line.substring(3));
			else if (line.equals("reload")) {
				plugin.onDisable();
				enable();
			} else {
				List<String> words = new ArrayList<>(List.of(line.split(" ")));
				Sender sender = line.startsWith("/") ? new Sender("CONSOLE") : new User(words.remove(0));
				String label = words.remove(0).substring(1);
				// On a false return this prints "/label" and ignores any usage text, whereas
				// Bukkit sends the command's usage message.
				if (labels.contains(label.toLowerCase()) && !plugin.onCommand(sender, new Command(), label, words.toArray(new String[0]))) sender.sendMessage("/" + label);
			}
		}
		plugin.onDisable();
	}

	private class Sender implements CommandSender {
		final String name;
		Sender(String name) { this.name = name; }
		public void sendMessage(String message) { out.println("[" + name + "] " + message); }
		/**
		 * Ignores which permission is asked for and grants it only to operators, whereas Bukkit
		 * decides per node and its default.
		 */
		public boolean hasPermission(Permission permission) { return operators.contains(name); }
	}

	private class User extends Sender implements Player {
		User(String name) { super(name); }
		public void openInventory(Inventory inventory) { out.println(name + " sees " + inventory); }
	}
}
