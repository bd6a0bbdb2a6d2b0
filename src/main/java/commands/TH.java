/*
 * Handles the th command, which strikes lightning at a named online player's location. One
 * argument strikes once. With two arguments, the second word picks one, two or three strikes, each
 * a separate strikeLightning call at the target's current location. Only ck.th is checked.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TH implements CommandExecutor {

	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {

		if (cmd.getName().equalsIgnoreCase("th")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("ck.th")) {
				p.sendMessage("§4Keine Permission: ck.th");
				return true;
			}

			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Nenne einen Spieler!");
				return true;
			}

			if (args.length == 1) {

				if (p.hasPermission("ck.th")) {
					try {
						// The lookup sits inside the try, so a null from getPlayer throws at
						// getWorld and is reported as offline.
						z = p.getServer().getPlayer(args[0]);
						z.getWorld().strikeLightning(z.getLocation());
						p.sendMessage(ChatColor.GRAY + "Du hast "
								+ ChatColor.DARK_RED + args[0]
								+ ChatColor.GRAY + " " + ChatColor.DARK_RED
								+ "einen" + ChatColor.GRAY + " Blitzt gesendet.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline");
						return true;
					}

				}

			} else if (args.length == 2) {
				// Here the lookup comes before the try. A null only surfaces at the
				// strikeLightning calls below, which are inside it.
				z = p.getServer().getPlayer(args[0]);
				try {
					if (p.hasPermission("ck.th")) {

						// The count is matched as text, so only exactly 1, 2 or 3 leads to
						// strikes. Any other word, or three or more arguments, ends in false with
						// no message.
						if (args[1].equalsIgnoreCase("1")) {
							z.getWorld().strikeLightning(z.getLocation());
							p.sendMessage(ChatColor.GRAY + "Du hast "
									+ ChatColor.DARK_RED + args[0]
									+ ChatColor.GRAY + " "
									+ ChatColor.DARK_RED + args[1]
									+ ChatColor.GRAY + " Blitzt gesendet.");
							return true;
						}

						if (args[1].equalsIgnoreCase("2")) {
							// Two separate calls give two strikes at the same spot within this one
							// command call.
							z.getWorld().strikeLightning(z.getLocation());
							z.getWorld().strikeLightning(z.getLocation());
							p.sendMessage(ChatColor.GRAY + "Du hast "
									+ ChatColor.DARK_RED + args[0]
									+ ChatColor.GRAY + " "
									+ ChatColor.DARK_RED + args[1]
									+ ChatColor.GRAY + " Blitzte gesendet.");
							return true;
						}

						if (args[1].equalsIgnoreCase("3")) {
							z.getWorld().strikeLightning(z.getLocation());
							z.getWorld().strikeLightning(z.getLocation());
							z.getWorld().strikeLightning(z.getLocation());
							p.sendMessage(ChatColor.GRAY + "Du hast "
									+ ChatColor.DARK_RED + args[0]
									+ ChatColor.GRAY + " "
									+ ChatColor.DARK_RED + args[1]
									+ ChatColor.GRAY + " Blitzte gesendet.");
							return true;
						}
					}

				} catch (NullPointerException e) {
					p.sendMessage(ChatColor.DARK_RED
							+ "Dieser Spieler ist Offline");
					return true;
				}
			}
		}

		return false;
	}

}
