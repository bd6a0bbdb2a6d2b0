/*
 * Handles /chat, which makes a named online player send text through Player.chat as if they had
 * typed it. The words after the name are joined into the message field, which is shared between
 * calls and reset to empty after each attempt.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CHAT
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  /**
   * Kept between calls; both the success path and the offline path clear it, so the next call
   * starts empty.
   */
  String message = "";
  Player z;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("chat")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
        return false;
      }
      Player p = (Player)sender;
      if (!p.hasPermission("ck.chat"))
      {
        p.sendMessage("§4Keine Permission: ck.chat");
        return true;
      }
      if (args.length == 0)
      {
        p.sendMessage("§4/Chat (player) (text)");
        return true;
      }
      if (args.length == 1)
      {
        p.sendMessage("§4/Chat (player) (text)");
        return true;
      }
      if (p.hasPermission("ck.chat"))
      {
        // Each word after the name gets a trailing space, so /chat Bob hi there produces "hi there
        // " with a space at the end.
        for (int i = 1; i < args.length; i++) {
          message = message + args[i] + " ";
        }
        try
        {
          this.z = p.getServer().getPlayer(args[0]);
          // An offline name makes z null, and this call then throws the NullPointerException
          // handled below.
          this.z.chat(message);
          message = "";
          return true;
        }
        catch (NullPointerException e)
        {
          message = "";
          p.sendMessage("§4Dieser Spieler ist Offline.");
          return true;
        }
      }
      p.sendMessage("§4Keine Permission");
      return true;
    }
    return false;
  }
}
