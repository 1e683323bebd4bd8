// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.permissions.Permission;

public class PluginManager {
	private final Set<Permission> permissions = new HashSet<>();
	public void addPermission(Permission permission) {
		// Names match case-sensitively in this stub, unlike Bukkit, which lowercases permission
		// names before checking for duplicates.
		if (!permissions.add(permission)) throw new IllegalArgumentException(permission.name());
	}
	public void removePermission(Permission permission) { permissions.remove(permission); }
}
