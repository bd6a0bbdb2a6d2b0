/*
 * Handles /ga (id) (amount), which adds an item stack of the given numeric id and size to the
 * inventory of every online player. Each receiver is told what they got, and the sender gets a
 * summary after the loop. Parsing and item errors are caught per player and end the command at
 * once, so players reached earlier keep their items.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GIVEALL
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  
  /**************************************************************************
   *                                                                        *
   *  Ausführung des Befehls /ga mit den zwei Argumenten:                   *
   *  /ga (id) (anz)                                                        *
   *                                                                        *
   **************************************************************************/
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
	  // Null for the console; the sender-type check below returns before p is used.
	  Player p = sender instanceof Player ? (Player) sender : null;
	  
    if (cmd.getName().equalsIgnoreCase("ga")) {
      // The console gets no message and true, so no usage text is shown either.
      if (!(sender instanceof Player)) {return true;}
      if (!p.hasPermission("ck.ga")) {p.sendMessage("§4Keine Permission: ck.ga");return true;}
      if (args.length < 2) {p.sendMessage("§4/ga (item) (anz)");return true;}
      if (args.length == 2){
          
          Player[] players = Bukkit.getServer().getOnlinePlayers();
          for(int i = 0; i<players.length; i++){
              Player z = players[i];
              try {
                  try {            
				// Both numbers are parsed again for each online player; a bad number ends the command
				// at the first one.
				z.getInventory().addItem(new ItemStack(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
				  // Each receiver sees the id and the amount exactly as typed.
				  z.sendMessage("§7Du hast " + ChatColor.AQUA + args[1] + "§7 Mal das Item " + ChatColor.AQUA + args[0] + "§7 erhalten.");
                  }
                  catch(NumberFormatException e){p.sendMessage("§4Bitte nenne eine ItemId");return true;}
               }
              catch(NullPointerException e){
            	  // Players handled before the failing one have already received the item; nothing
            	  // is taken back.
            	  p.sendMessage("§4Ungültiges Item!");
            	  return true;
              }
          }
                // Sent after the loop, and also when nobody is online.
                p.sendMessage("§7Du hast " + ChatColor.AQUA + args[1] + "§7 Mal das Item " + ChatColor.AQUA + args[0] + "§7 verschenkt.");
                return true;
        }
      else if (args.length>2){p.sendMessage("§4Zu viele Argumente.");}
    }
    // Reached for other command names and, after the too-many-arguments message, for more than two
    // arguments, so Bukkit then also shows the usage.
    return false;
  }
}
