/*
 * Handles the hkick command. One argument kicks that online player, except for the protected name,
 * where the sender is kicked instead. Zero arguments ask for a name, and two or more fall through
 * to false.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HKICK implements CommandExecutor {

	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("hkick")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;

			if (!p.hasPermission("ck.hkick")) {
				p.sendMessage("§4Keine Permission: ck.hkick");
				return true;
			}

			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED
						+ "Nenne den Namen des Spielers den du kicken möchtest");
				return true;
			}

			if (args.length == 1) {
				z = p.getServer().getPlayer(args[0]);
				if (p.hasPermission("ck.hkick")) {

					// The protected name is matched against the typed argument, ignoring case.
					// That branch kicks the sender and then returns false.
					if (!args[0].equalsIgnoreCase("ExampleOwner")) {

						try {
							// A null target from getPlayer throws here, before any message, so the
							// catch alone reports the player as offline.
							z.kickPlayer("Du wurdest gekickt!");
							p.sendMessage(ChatColor.GRAY + "Du hast "
									+ ChatColor.AQUA + args[0]
									+ ChatColor.DARK_RED + " gekickt");
							return true;
						} catch (NullPointerException e) {
							p.sendMessage(ChatColor.DARK_RED
									+ "Dieser Spieler ist Offline");
							return true;
						}
					} else
						p.kickPlayer("versuchs erst gar nicht!");
				}
			}
		}
		return false;
	}
}
