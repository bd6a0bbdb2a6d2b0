/*
 * Handles /b, which sets a named online player on fire for a given number of seconds. It needs
 * ck.b, a player name and a whole-number duration. Offline players and bad numbers are reported
 * through the exceptions that the lookup and the parsing raise.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class B
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  Player z;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("b")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
        // Unlike most commands here, the console case returns true, so Bukkit prints no usage
        // text.
        return true;
      }
      Player p = (Player)sender;
      if (!p.hasPermission("ck.b"))
      {
        p.sendMessage("§4Keine Permission: ck.b");
        return true;
      }
      if (args.length == 0)
      {
        p.sendMessage(ChatColor.DARK_RED + "Nenne einen Spieler und die Dauer.");
        return true;
      }
      if (args.length == 1) {
        p.sendMessage(ChatColor.DARK_RED + "Nenne die Dauer!");
        return true;
      }
      if (args.length == 2) {
        z = p.getServer().getPlayer(args[0]);
        try
        {
          // Seconds are turned into server ticks at 20 per second, so 5 gives setFireTicks(100).
          // The argument is evaluated before the null target is checked, so with an offline name
          // and a bad number the number message is shown.
          z.setFireTicks(Integer.parseInt(args[1]) * 20);
          p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.GRAY + " für " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Sekunde/n angezündet.");
          return true;
        }
        catch (NullPointerException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
          return true;
        }
        catch (NumberFormatException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Nenne die Dauer!");
          return true;
        }
      }
    }
    // Reached for other command names and for three or more arguments.
    return false;
  }
}
