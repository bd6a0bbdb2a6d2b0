/*
 * Handles the hban command. With one name it kicks that online player and marks them banned,
 * unless their display name is the protected one, in which case the sender is kicked. Zero
 * arguments prompt for a name.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HBAN implements CommandExecutor {

	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("hban")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("ck.hban")) {
				p.sendMessage("§4Keine Permission: ck.hban");
				return true;
			}

			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Bitte nenne einen Namen.");
				return true;
			}

			if (args.length == 1) {
				z = p.getServer().getPlayer(args[0]);
				// This branch also needs healthup.hban. Without it the method returns false after
				// the message.
				if (p.hasPermission("healthup.hban")) {
					try {
						// A null target from getPlayer throws here, before any kick, so the catch
						// reports the player as offline.
						if (z.getDisplayName().equals("ExampleOwner")) {
							p.kickPlayer("Versuch es erst gar nicht!!.");
							return true;
						}
						z.kickPlayer("Du wurdest gebannt!");
						z.setBanned(true);

						p.sendMessage(ChatColor.RED + "Du hast "
								+ ChatColor.DARK_RED + args[0] + ChatColor.RED
								+ "gnadelos gebannt");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline");
						return true;
					}
				} else {
					p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
				}

			}
		}
		return false;
	}
}
