/*
 * Handles the h command, which sets health and food to 20. With no argument it heals the sender,
 * and with one it heals a named online player. More than one argument is refused. A console sender
 * is answered on standard output and the method returns true.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HEAL implements CommandExecutor {
	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("h")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return true;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("ck.h")) {
				p.sendMessage("§4Keine Permission: ck.h");
				return true;
			}

			if (args.length == 0) {
				if (p.hasPermission("ck.h")) {

					p.sendMessage(ChatColor.GOLD + "Du hast dich geheilt.");
					// In the game, 20 is the default full health (ten hearts) and the top food
					// level.
					p.setHealth(20);
					p.setFoodLevel(20);
					return true;

				} else {
					p.sendMessage(ChatColor.DARK_RED + "Keine Permission!");
					return true;
				}
			}
			if (args.length == 1) {
				z = p.getServer().getPlayer(args[0]);
				// Healing others needs ck.h.others. For an offline name, getPlayer returns null,
				// so setHealth throws and the catch sends the offline message.
				if (p.hasPermission("ck.h.others")) {

					try {
						z.setHealth(20);
						z.setFoodLevel(20);
						z.sendMessage(ChatColor.GOLD + "Du wurdest geheilt");
						p.sendMessage(ChatColor.GRAY + "Du hast "
								+ ChatColor.RED + args[0] + ChatColor.GRAY
								+ " geheilt.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline.");
						return true;
					}

				} else {
					p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
					return true;
				}
			}

			if (args.length > 1) {
				p.sendMessage(ChatColor.DARK_RED + "Zu viele Argumente");
				return true;
			}
		}

		return false;
	}

}
