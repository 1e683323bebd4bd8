/*
 * Holds the globalinv.use permission node that the plugin registers and checks.
 */
package me.SollaTro.IM;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission canPreformCommand = new Permission("globalinv.use");
}
