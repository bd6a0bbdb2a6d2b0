/*
 * Handles the noarmor command, which empties the armor slots of the sender with no argument, or of
 * a named online player with one argument. Two or more arguments, or a console sender, end in
 * false.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NOARMOR implements CommandExecutor {
	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("noarmor")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("ck.noarmor")) {
				p.sendMessage("§4Keine Permission: ck.noarmor");
				return true;
			}

			if (args.length == 0) {
				if (p.hasPermission("ck.noarmor")) {
					p.getInventory().setArmorContents(null);

					p.sendMessage(ChatColor.GRAY + "Du hast "
							+ ChatColor.DARK_RED + "deine " + ChatColor.GRAY
							+ "verbrannt");
					return true;
				}
				p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
				return true;
			}
			if (args.length == 1) {
				// Stripping another player needs only ck.noarmor, the same permission as for
				// oneself.
				if (p.hasPermission("ck.noarmor")) {
					// getPlayer gives null for a name with no online match. The
					// NullPointerException from the next line is what produces the offline
					// message.
					z = p.getServer().getPlayer(args[0]);

					try {
						z.getInventory().setArmorContents(null);
						p.sendMessage(ChatColor.GRAY + "Du hast "
								+ ChatColor.AQUA + args[0] + ChatColor.GRAY
								+ " die Ruestung weggenommen.");
						return true;
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline");
						return true;
					}
				}
			}
		}
		return false;
	}
}
