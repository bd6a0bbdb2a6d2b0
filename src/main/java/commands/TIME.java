/*
 * Handles the time command, which sets the clock of the sender's own world to day or night. Unlike
 * the other handlers, it returns false straight away for a different command name, and it returns
 * true for a console sender.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TIME implements CommandExecutor {
	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player target;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (!cmd.getName().equalsIgnoreCase("time")) {
			return false;
		}

		if (!(sender instanceof Player)) {
			System.out
					.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ck.time")) {
			p.sendMessage("§4Keine Permission: ck.time");
			return true;
		}

		/* args länge 0 */
		if (args.length == 0) {
			p.sendMessage(ChatColor.DARK_RED + "Zu wenig Argumente!");
			p.sendMessage("/time day|night");
			return true;
			
		}

		/* args länge 1 */
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("day")) {

				// Time 0 is sunrise, and 14000 falls in the night part of the 24000-tick day.
				p.getWorld().setTime(0);
				p.sendMessage(ChatColor.GRAY + "Es ist nun " + ChatColor.GOLD
						+ "Tag" + ChatColor.GRAY + " in der Welt "
						+ ChatColor.GOLD + p.getWorld().getName() + ".");
				return true;
			}

			if (args[0].equalsIgnoreCase("night")) {

				p.getWorld().setTime(14000);
				p.sendMessage(ChatColor.GRAY + "Es ist nun " + ChatColor.GOLD
						+ "Nacht" + ChatColor.GRAY + " in der Welt "
						+ ChatColor.GOLD + p.getWorld().getName() + ".");
				return true;
				
			} else {
				// Any word other than day or night reaches this message, and the method then
				// returns false.
				p.sendMessage(ChatColor.DARK_RED + "Gib bitte eine Welt an!");
			}

		}

		return false;
	}
}
