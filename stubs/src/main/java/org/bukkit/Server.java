// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	/** The online player with this name, ignoring case, or null. */
	Player getPlayer(String name);

	Player[] getOnlinePlayers();

	void broadcastMessage(String message);
}
