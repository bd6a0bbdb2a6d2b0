// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
