/*
 * Handles /armor, which fills the four armour slots of a player with a matching set of items. With
 * no argument the sender gets the set the messages call Diamant. With one name that player gets
 * the same set. With a name and a material (Leder, Gold, Diamant or Eisen, in any case) that
 * player gets the chosen set. Each branch calls setHelmet, setChestplate, setLeggings and
 * setBoots, which replaces whatever those slots held.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ARMOR
  implements CommandExecutor
{
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  /**
   * Player looked up by name in the current call; every branch that takes a name reassigns it, and
   * it is kept between calls.
   */
  Player z;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("armor")) {
      if (!(sender instanceof Player))
      {
        System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
        // Returning false makes Bukkit send the command's usage to the console sender.
        return false;
      }
      Player p = (Player)sender;
      if (!p.hasPermission("ck.armor"))
      {
        p.sendMessage("§4Keine Permission: ck.armor");
        return true;
      }
      // The no-argument and one-argument branches use the same four item ids as the diamant
      // material below.
      if (args.length == 0) {
        p.getInventory().setHelmet(new ItemStack(310));
        p.getInventory().setChestplate(new ItemStack(311));
        p.getInventory().setLeggings(new ItemStack(312));
        p.getInventory().setBoots(new ItemStack(313));
        p.sendMessage("§7Du hast eine " + ChatColor.AQUA + "Diamant " + "§7Ruestung erhalten.");
        return true;
      }
      if (args.length == 1) {
        // getPlayer returns null for an offline name; checking here stops the slot calls from
        // running on null.
        z = p.getServer().getPlayer(args[0]);
        if (z == null) {
          p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
          return true;
        }
        
        z.getInventory().setHelmet(new ItemStack(310));
        z.getInventory().setChestplate(new ItemStack(311));
        z.getInventory().setLeggings(new ItemStack(312));
        z.getInventory().setBoots(new ItemStack(313));
        // Unlike the two-argument messages, this confirmation does not name the receiver.
        p.sendMessage("§7Du hast eine " + ChatColor.AQUA + "Diamant " + "§7Ruestung gegeben.");
        return true;
      }
      if (args.length == 2) {
        z = p.getServer().getPlayer(args[0]);
        if (z == null) {
          p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
          return true;
        }
        // Materials are tried in order with equalsIgnoreCase, so GOLD and gold both select the
        // Gold set, and the first match returns.
        if (args[1].equalsIgnoreCase("Leder")) {
          z.getInventory().setHelmet(new ItemStack(298));
          z.getInventory().setChestplate(new ItemStack(299));
          z.getInventory().setLeggings(new ItemStack(300));
          z.getInventory().setBoots(new ItemStack(301));
          p.sendMessage("§7Du hast " + ChatColor.AQUA + args[0] + " §7eine " + ChatColor.AQUA + "Leder " + "§7Ruestung gegeben.");
          return true;
        }
        if (args[1].equalsIgnoreCase("Gold")) {
          z.getInventory().setHelmet(new ItemStack(314));
          z.getInventory().setChestplate(new ItemStack(315));
          z.getInventory().setLeggings(new ItemStack(316));
          z.getInventory().setBoots(new ItemStack(317));
          p.sendMessage("§7Du hast " + ChatColor.AQUA + args[0] + " §7eine " + ChatColor.AQUA + "Gold " + "§7Ruestung gegeben.");
          return true;
        }
        if (args[1].equalsIgnoreCase("diamant")) {
          z.getInventory().setHelmet(new ItemStack(310));
          z.getInventory().setChestplate(new ItemStack(311));
          z.getInventory().setLeggings(new ItemStack(312));
          z.getInventory().setBoots(new ItemStack(313));
          p.sendMessage("§7Du hast " + ChatColor.AQUA + args[0] + " §7eine " + ChatColor.AQUA + "Diamant " + "§7Ruestung gegeben.");
          return true;
        }
        if (args[1].equalsIgnoreCase("eisen")) {
          z.getInventory().setHelmet(new ItemStack(306));
          z.getInventory().setChestplate(new ItemStack(307));
          z.getInventory().setLeggings(new ItemStack(308));
          z.getInventory().setBoots(new ItemStack(309));
          p.sendMessage("§7Du hast " + ChatColor.AQUA + args[0] + " §7eine " + ChatColor.AQUA + "Eisen " + "§7Ruestung gegeben.");
          return true;
        }
        // Any other material word lands here; z has already been looked up, but its slots are left
        // untouched.
        p.sendMessage("§4Falsche Anwendung: /armor (player) (Gold|Eisen|Diamant|Leder)");
        return true;
      }
    }
    // Three or more arguments, or another command name, return false so that Bukkit shows the
    // usage.
    return false;
  }
}
