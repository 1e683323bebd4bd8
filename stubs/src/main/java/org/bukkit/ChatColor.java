// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, DARK_GRAY, GREEN, RED, YELLOW;
	public String toString() { return "\u00a7" + "b8ace".charAt(ordinal()); }
}
