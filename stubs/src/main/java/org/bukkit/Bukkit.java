// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** Set by the host before the plug-in is enabled. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
