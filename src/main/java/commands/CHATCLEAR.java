/*
 * Handles /cc, which pushes old lines out of every player's chat window by broadcasting fifty
 * empty messages and then a line naming who cleared it. Only players with ck.cc can run it. The
 * console gets a note on standard output, and the command still counts as handled.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CHATCLEAR
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  Player z;
  
  @SuppressWarnings("unused")
public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("cc")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Dieses Cmd ist nur fuer Spieler gedacht.");
        // Returns true, so Bukkit sends no usage text to the console.
        return true;
      }
      Player p = (Player)sender;
      if (!p.hasPermission("ck.cc"))
      {
        p.sendMessage("§4Keine Permission: ck.cc");
        return true;
      }
      // Only the bare command clears the chat; any argument skips to the false return below, which
      // lets Bukkit show the usage.
      if (args.length == 0) {
        // Sixteen rows of three calls and one row of two make the fifty blank lines; the trailing
        // numbers are running totals. Changing the count only changes how many earlier lines
        // scroll out of view.
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //3
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //6
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //9
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //12
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //15
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //18
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //21
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //24
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //27
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //30
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //33
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //36
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //39
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //42
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //45
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //48
        p.getServer().broadcastMessage(""); p.getServer().broadcastMessage(""); //50
        // The closing line is broadcast as well, so every player, not just the sender, sees who
        // cleared the chat.
        p.getServer().broadcastMessage("§7Der Chat wurde von " + ChatColor.AQUA + p.getName() + " §7geleert.");
        return true;
      }
    }
    return false;
  }
}
