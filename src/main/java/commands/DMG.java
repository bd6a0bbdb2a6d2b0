/*
 * Handles /dmg, which deals damage to a named online player. It needs ck.dmg, a player name and a
 * whole number. Offline names and non-numeric amounts are turned into messages through the
 * exceptions they raise.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DMG
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  Player z;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("dmg")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
        return false;
      }
      Player p = (Player)sender;
      if (!p.hasPermission("ck.dmg"))
      {
        p.sendMessage("§4Keine Permission: ck.dmg");
        return true;
      }
      if (args.length == 0)
      {
        p.sendMessage(ChatColor.DARK_RED + "Nenne den Spieler und den Schaden!");
        return true;
      }
      if (args.length == 1)
      {
        p.sendMessage(ChatColor.DARK_RED + "Nenne bitte den Schaden in einer ganzen Zahl.");
        return true;
      }
      // Three or more arguments skip this block and reach the false return, so Bukkit shows the
      // usage.
      if ((args.length == 2) && 
        (p.hasPermission("ck.dmg")))
      {
        this.z = p.getServer().getPlayer(args[0]);
        try
        {
          // The amount is doubled before damage is applied, so 3 deals 6 points while the message
          // shows 3 as typed. The argument is parsed before the null target is checked, so a bad
          // number wins over an offline name.
          this.z.damage(Integer.parseInt(args[1]) * 2);
          p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + " " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Leben abgezogen");
          return true;
        }
        catch (NullPointerException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
          return true;
        }
        catch (NumberFormatException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Nenne bitte den Schaden in einer ganzen Zahl.");
          return true;
        }
      }
    }
    return false;
  }
}
