/*
 * Handles /exp set|give (player) (value), which sets or raises a named player's level. The target
 * is looked up from the second argument before any check. The argument count then picks a usage
 * hint until all three arguments are present. set writes the value with setLevel and give adds it
 * to the current level; offline names and non-numeric values are caught and answered with
 * messages.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EXP
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  Player z;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("exp")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
        return false;
      }
      Player p = (Player)sender;
      // Looked up before the permission check; with fewer than two arguments z is null, and those
      // cases return before z is used.
      this.z = args.length > 1 ? p.getServer().getPlayer(args[1]) : null;
      if (!p.hasPermission("ck.exp"))
      {
        p.sendMessage("§4Keine Permission: ck.exp");
        return true;
      }
      if (args.length == 0) {
        try
        {
          p.sendMessage(ChatColor.DARK_RED + "Falsche Anwendung!");
          return true;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Falsche Anwendung!");
          return true;
        }
      }
      if (args.length == 1) {
        try
        {
          p.sendMessage(ChatColor.DARK_RED + "Nenne den Namen eines Spielers");
          return true;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
          p.sendMessage(ChatColor.DARK_RED + "Falsche Anwendung!");
          return true;
        }
      }
      // Two arguments mean an action and a name but no value.
      if (args.length == 2)
      {
        p.sendMessage(ChatColor.DARK_RED + "Nenne einen Wert!");
        return true;
      }
      if (args.length == 3) {
        // The action word is matched ignoring case; anything other than set or give reaches the
        // usage line at the end of this block.
        if (args[0].equalsIgnoreCase("set")) {
          try
          {
            // An offline name leaves z null, and this throws NullPointerException. The value is
            // parsed first, so a bad number shows the usage line instead of the offline message.
            this.z.setLevel(Integer.parseInt(args[2]));
            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[1] + "s " + ChatColor.DARK_RED + "EXP " + ChatColor.GRAY + "auf "+ChatColor.DARK_RED+args[2]+ChatColor.GRAY+" Level gesetzt");
            return true;
          }
          catch (NullPointerException e)
          {
            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
            return true;
          }
          catch (NumberFormatException e)
          {
            p.sendMessage("§4Korrekte Anwendung lautet: /exp set/give (player) (punkte)");
            return true;
          }
        }
        if (args[0].equalsIgnoreCase("give")) {
          try
          {
            // Adds to the current level: a player at level 5 given 3 ends at level 8, and a
            // negative value subtracts.
            this.z.setLevel(this.z.getLevel() + Integer.parseInt(args[2]));
            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[1] + "s " + ChatColor.DARK_RED + "EXP " + ChatColor.GRAY + "um " + ChatColor.DARK_RED + args[2] + ChatColor.GRAY + " erhöht.");
            return true;
          }
          catch (NullPointerException e)
          {
            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
            return true;
          }
          catch (NumberFormatException e)
          {
            p.sendMessage("§4Korrekte Anwendung lautet: /exp set/give (player) (punkte)");
            return true;
          }
        }
        p.sendMessage("§4Korrekte Anwendung lautet: /exp set/give (player) (punkte)");
        return true;
      }
    }
    // More than three arguments, or another command name, end here with false, so Bukkit shows the
    // usage.
    return false;
  }
}
