/*
 * Handles the gm command, which switches a player between survival and creative. With no argument
 * it switches the sender, and with one argument it switches a named online player. Each branch
 * ends with a chat message and a true return. A console sender, an unknown command name, or a
 * target in a mode other than those two ends in false.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM implements CommandExecutor {

	FAQ plugin;
	Command cmd;
	String[] args;
	Player p;
	/**
	 * Holds the target found by name. It is written on each one-argument call and stays on the
	 * instance afterwards.
	 */
	Player z;

	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("gm")) {
			if (!(sender instanceof Player)) {
				System.out
						.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
				return false;
			}
			Player p = (Player) sender;

			if (!p.hasPermission("ck.gm")) {
				p.sendMessage("§4Keine Permission: ck.gm");
				return true;
			}

			if (args.length == 0) {
				// This branch needs healthup.gm on top of ck.gm. A sender without it, or in a mode
				// other than survival or creative, falls through to the message below.
				if (p.hasPermission("healthup.gm")) {
					if (p.getGameMode().equals(GameMode.SURVIVAL)) {

						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.GOLD + "Du bist nun Creative");
						return true;
					}

					if (p.getGameMode().equals(GameMode.CREATIVE)) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.GOLD + "Du bist nun Surival");
						return true;
					}

				}
				p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
				return true;
			}

			if (args.length == 1) {
				// getPlayer yields null when no online player matches, so the getGameMode call
				// throws and the catch reports the player as offline.
				z = p.getServer().getPlayer(args[0]);
				if (p.hasPermission("ck.gm.others")) {

					try {
						if (z.getGameMode().equals(GameMode.SURVIVAL)) {
							z.setGameMode(GameMode.CREATIVE);
							z.sendMessage(ChatColor.GOLD
									+ "Du bist nun Creative");
							p.sendMessage(ChatColor.GOLD + "Du hast "
									+ ChatColor.AQUA + args[0] + ChatColor.GOLD
									+ " Creative gegeben.");
							return true;
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline.");
						return true;
					}

					try {
						if (z.getGameMode().equals(GameMode.CREATIVE)) {
							z.setGameMode(GameMode.SURVIVAL);
							z.sendMessage(ChatColor.GOLD
									+ "Du bist nun Surival");
							p.sendMessage(ChatColor.GOLD + "Du hast "
									+ ChatColor.AQUA + args[0] + ChatColor.GOLD
									+ " Surival gegeben.");
							return true;
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.DARK_RED
								+ "Dieser Spieler ist Offline.");
						return true;
					}

				} else {
					p.sendMessage("§4Keine Permission: ck.gm.others");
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
