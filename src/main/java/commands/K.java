/*
 * Handles the k command, which sets a player's health to zero. With no argument it kills the
 * sender, and with one it kills a named online player. With two, it kills the named player after
 * clearing part of their inventory according to the second word. Killing others needs
 * healthup.k.others besides ck.k.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class K implements CommandExecutor {

	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("k")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("ck.k")) {
				p.sendMessage("§4Keine Permission: ck.k");
				return true;
			}

			if (args.length == 0) {
				if (p.hasPermission("ck.k")) {

					p.sendMessage(ChatColor.GRAY + "Du hast dich "
							+ ChatColor.DARK_RED + "getötet.");
					// Killing oneself needs only ck.k.
					p.setHealth(0);
					return true;
				}
			} else {
				if (args.length == 1) {
					// The target is looked up before the permission check. A null result throws
					// inside the try below and is reported as offline.
					z = p.getServer().getPlayer(args[0]);
					if (p.hasPermission("healthup.k.others")) {

						try {

							z.setHealth(0);
							p.sendMessage(ChatColor.GRAY + "Du hast "
									+ ChatColor.AQUA + args[0] + ChatColor.GRAY
									+ " getötet.");
							return true;
						} catch (NullPointerException e) {
							p.sendMessage(ChatColor.DARK_RED
									+ "Dieser Spieler ist Offline.");
							return true;
						}
					}

					// Reached without healthup.k.others; with one argument the method then returns
					// false.
					p.sendMessage("Dir fehlt die Berechtigung für dieses Command.");
				}
			}

			
			// The second word picks what is cleared before death. nodrop clears the inventory and
			// the armor, dropitem clears only the armor, and droparmor clears only the inventory.
			if (args.length == 2) {
				if (!p.hasPermission("healthup.k.others")) {
					p.sendMessage("Dir fehlt die Berechtigung für dieses Command.");
					return true;
				}
				z = p.getServer().getPlayer(args[0]);
				// In this path null is tested directly rather than caught.
				if (z == null) {
					p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
					return true;
				}
				
				if (args[1].equalsIgnoreCase("nodrop")) {
					z.getInventory().clear();
					z.getInventory().setArmorContents(null);
					z.setHealth(0);
					p.sendMessage(ChatColor.GRAY + "Du hast  " + ChatColor.DARK_RED + args[0] + " " + ChatColor.GRAY + "getötet.");
					return true;
				}
				if (args[1].equalsIgnoreCase("dropitem")) {
					z.getInventory().setArmorContents(null);
					z.setHealth(0);
					p.sendMessage(ChatColor.GRAY + "Du hast  " + ChatColor.DARK_RED + args[0] + " " + ChatColor.GRAY + "getötet.");
					return true;
				}

				if (args[1].equalsIgnoreCase("droparmor")) {
					z.getInventory().clear();
					z.setHealth(0);
					p.sendMessage(ChatColor.GRAY + "Du hast  " + ChatColor.DARK_RED + args[0] + " " + ChatColor.GRAY + "getötet.");
					return true;
				} else {
					// Words are matched ignoring case. Any other second word gets the usage line
					// and true.
					p.sendMessage("§4Korrekte Anwendung: /k (player) nodrop/dropitem/droparmor");
					return true;

				}

			}
		}

		return false;

	}

}
