/*
 * Drives the plug-in through the stub server with scripted console lines and checks what gets
 * printed. Those lines are "op name", "reload", "name /command" for a player, or a bare "/command"
 * for the console. The tests cover the permission node being registered on enable and the
 * inventory title being read from the saved config. They also check that permitted senders open
 * one shared inventory, that help reaches everyone, and that a reload leaves the node free to
 * register again.
 */
package me.SollaTro.IM;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;

public class IMTest {
	Server server;

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		server = new Server();
		server.out = new PrintStream(out);
		server.run(new Scanner(String.join("\n", lines)));
		// Each ChatColor prints as the section sign plus one character, so this regex strips every
		// colour code from the output.
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void enableRegistersNodeAndTitlesInventoryFromSavedConfig() throws Exception {
		Path config = Paths.get("plugins/GlobalInv/config.yml");
		Files.deleteIfExists(config);
		server = new Server();
		// Enabling has already registered the node, so adding it again throws.
		assertThrows(IllegalArgumentException.class,
				() -> server.getPluginManager().addPermission(new Permissions().canPreformCommand));
		Files.writeString(config, Files.readString(config).replace("Global Inventory", "Stash"));
		new Server();
		assertTrue(IM.globalInventory.toString().startsWith("Stash, 54 slots"));
	}

	@Test
	public void globalInvOpensOneInventoryForPermittedPlayersOnly() throws Exception {
		String output = run("op Alex", "op Sam", "Alex /globalinv", "Sam /GlobalInv", "/globalinv", "Bob /globalinv");
		// The inventory's text ends in its identity hash, so Alex and Sam matching the same string
		// shows they opened the same object. The console gets the opening message but no "sees"
		// line, because it is not a Player.
		String opening = "] [GlobalInv] Opening GlobalInventory!\n", sees = " sees " + IM.globalInventory + "\n";
		assertEquals("[Alex" + opening + "Alex" + sees + "[Sam" + opening + "Sam" + sees + "[CONSOLE" + opening
				+ "[Bob] You don't have access to this command!\n", output);
	}

	@Test
	public void helpGoesToAnyone() throws Exception {
		assertTrue(run("Bob /globalinvhelp").matches("\\[Bob] ---\\[ GlobalInv .*(\n\\[Bob] Type: .*){2}\n"));
	}

	@Test
	public void reloadRemovesTheNodeSoEnablingAgainWorks() throws Exception {
		// Leaving run calls onDisable, which removes the node, so the next line's addPermission
		// succeeds instead of throwing.
		run("reload", "reload");
		server.getPluginManager().addPermission(new Permissions().canPreformCommand);
	}

	@Test
	public void aliasesOf001RunTheirCommands() throws Exception {
		// The GI and gih aliases come from this module's plugin.yml, so the test runs only from
		// the 001_IM directory.
		Assume.assumeTrue(Paths.get("").toAbsolutePath().endsWith("001_IM"));
		assertEquals(run("/globalinv", "/globalinvhelp"), run("/GI", "/gih"));
	}
}
