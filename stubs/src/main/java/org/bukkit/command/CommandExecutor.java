// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returning false makes the host send the sender the command's usage line. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
