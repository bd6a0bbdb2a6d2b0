// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
