/*
 * Defines the globalinv.use node that enabling the plugin registers.
 */
package me.SollaTro.IM;

import org.bukkit.permissions.Permission;

public class Permissions {
    public Permission canPreformCommand = new Permission("globalinv.use");
}
