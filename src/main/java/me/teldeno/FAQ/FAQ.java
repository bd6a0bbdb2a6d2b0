/*
 * Main Bukkit plugin class. When enabled, it hands sixteen command names to their own executor
 * objects. It handles "predator" itself in onCommand. With no argument, the sending player causes
 * an explosion at their own location. With one argument, the explosion is at the named online
 * player instead. Each case is gated by its own permission.
 */
package me.teldeno.FAQ;

import commands.ALLVANISH;
import commands.ARMOR;
import commands.B;
import commands.CHAT;
import commands.CHATCLEAR;
import commands.DMG;
import commands.EXP;
import commands.GIVEALL;
import commands.GM;
import commands.HBAN;
import commands.HEAL;
import commands.HKICK;
import commands.K;
import commands.NOARMOR;
import commands.TH;
import commands.TIME;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FAQ extends JavaPlugin{

	/**
	 * getCommand looks each name up among the commands declared for this plugin, and a new
	 * executor instance is bound to each name.
	 */
	public void onEnable() {
		System.out.println("Plugin Aktiviert");
		
		
		getCommand("time").setExecutor(new TIME()); 
		getCommand("h").setExecutor(new HEAL());
		getCommand("gm").setExecutor(new GM());
		getCommand("hban").setExecutor(new HBAN());
		getCommand("dmg").setExecutor(new DMG());
		getCommand("th").setExecutor(new TH());
		getCommand("noarmor").setExecutor(new NOARMOR());
		getCommand("k").setExecutor(new K());
		getCommand("b").setExecutor(new B());
		getCommand("hkick").setExecutor(new HKICK());
		getCommand("armor").setExecutor(new ARMOR());
		getCommand("cc").setExecutor(new CHATCLEAR());
		getCommand("exp").setExecutor(new EXP());
		getCommand("ga").setExecutor(new GIVEALL());
		getCommand("chat").setExecutor(new CHAT());
		getCommand("cvanish").setExecutor(new ALLVANISH());
	}

	public void onDisable() {
		System.out.println("Plugin Deaktiviert");
	}
	
	/**
	 * Only "predator" is handled here. Returning false makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args){
		
		if (cmd.getName().equalsIgnoreCase("predator")) {
			
			// A console sender gets the message on standard output and a false result.
			if (!(sender instanceof Player)) {
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			Player p = (Player) sender;
			// With no arguments, the sender is the victim, and the explosion power is 15.
			if (args.length == 0) {
				if (p.hasPermission("healthup.predator")) {
					p.sendMessage(ChatColor.RED + "[" + this.getDescription().getName() + "]"
							+ ChatColor.GREEN + "Du hast dich selber in die Luft gejagt.");
					p.getWorld().createExplosion(p.getLocation(), 15);
					return true;
				}else {
					p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.)");
					return true;
				}
					
		}else if (args.length == 1){
				if (p.hasPermission("healthup.predator.others")) {
					Player z  = getServer().getPlayer(args[0]);
					// the named target has to be online
					if (z == null || !z.isOnline()) {
						p.sendMessage("Dieser Spieler ist nicht online.");
						return true;
					}
					// The sender's confirmation echoes the typed argument, not the resolved
					// player's name.
					z.getWorld().createExplosion(z.getLocation(), 15);
					z.sendMessage(ChatColor.RED + "[" + this.getDescription().getName() + "]"
							+ ChatColor.GREEN + "Du wurdest in die Luft gejagt.");
					p.sendMessage(ChatColor.RED + "[" + this.getDescription().getName() + "]"
							+ ChatColor.GREEN + "Du hast " + args[0] + " in die Luft gejagt.");
					return true;
								
		}else {
			p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.");
			return true;
		}
			}
			
      }
		
		// Reached for any other command name, or for more than one argument.
		return false;
	}
	
	
}
