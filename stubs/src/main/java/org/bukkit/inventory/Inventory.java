// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public record Inventory(int size, String title) {
	public String toString() { return title + ", " + size + " slots, #" + System.identityHashCode(this); }
}
