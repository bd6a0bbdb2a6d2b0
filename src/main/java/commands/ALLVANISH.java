/*
 * Handles /cvanish, which toggles whether the sending player is visible to others. With no
 * argument every online player's view of the sender is flipped. With one name only that player's
 * view is flipped. With two names, and the extra ck.cvanish.others permission, the first named
 * player is hidden from or shown to the second. Each toggle reads canSee first and then calls
 * hidePlayer or showPlayer, so running the same command twice undoes it.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ALLVANISH
  implements CommandExecutor
{
	
  FAQ plugin;
  Command cmd;
  String[] args;
  Player p;
  /**
   * einzeln and target are set only by the two-argument branch, where they hold the player being
   * hidden or shown and the viewer whose sight changes; the one-argument branch uses its own local
   * einzeln instead.
   */
  Player einzeln;
  Player target;
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
	  if(cmd.getName().equalsIgnoreCase("cvanish")){
	  if (!(sender instanceof Player)) {
		  System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
		  // Returning false makes Bukkit send the command's usage text to the console sender as
		  // well.
		  return false;
	  }
	  Player p = (Player)sender;
	  // Records the last toggle done in the loop below: 0 for none, 1 for shown, 2 for hidden; it
	  // picks the confirmation message.
	  int a = 0;
	  if (!p.hasPermission("ck.cvanish"))
	    {
	      p.sendMessage("§4Keine Permission: ck.cvanish");
	      return true;
	    }
	  /**************************************************************************
	   *                                                                        *
	   *  Hier wird jeder Playealer abgegangen und seine, der des Befehlgebers  *
	   *  oder seine, der jedes Spielers, Sichtbarkeit geändert.                *
	   *                                                                        *
	   **************************************************************************/
	  if(args.length == 0){
		  Player[] players = Bukkit.getServer().getOnlinePlayers();
		  for (int i = 0; i < players.length; i++) {
			  Player z = players[i];
			  // Each viewer is flipped by its own current state, so if some players saw the sender
			  // and others did not, both groups swap rather than all ending up the same.
			  if (z.canSee(p)){
				  z.hidePlayer(p);
				  a = 2;
			  }  
			  else {	
				  z.showPlayer(p);
				  a = 1;
			  }
		  }
		  // The message follows only the last player in the array: if the first viewer was hidden
		  // from (a=2) and the last was shown to (a=1), the sender reads Sichtbar. If a is still
		  // 0, no message goes out.
		  if(a==1){
			  p.sendMessage(ChatColor.GRAY + "Du bist nun für " + '\u00a7' + "bAlle" + " \u00a77Sichtbar.");
			  }
			  if(a==2){
				  p.sendMessage(ChatColor.GRAY + "Du bist nun für " + '\u00a7' + "bAlle" + " \u00a77Unsichtbar.");
			  }
		  return true;  
	  }
	  else if(args.length == 1){
		 /**************************************************************************
		   *                                                                        *
		   *  Ändert die Sichtbarkeit eines anderen Spielers in Relation zum        *
		    * Totigkeitsausführer.                                                   *
		   *                                                                        *
		   **************************************************************************/
		try{
		 // getPlayer returns null for an offline name, and the canSee call then throws the
		 // NullPointerException that the catch turns into the offline message.
		 Player einzeln = p.getServer().getPlayer(args[0]);
		 if(einzeln.canSee(p)){
			 einzeln.hidePlayer(p);
			 
			 p.sendMessage(ChatColor.AQUA + args[0] + ChatColor.GRAY + " kann dich nicht mehr sehen.");
		 }
		 else{
			 einzeln.showPlayer(p);
			 p.sendMessage(ChatColor.AQUA + args[0] + ChatColor.GRAY + " kann dich wieder sehen.");
		 }
		return true;
		}
		catch (NullPointerException e)
	    {
	      p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
	      return true;
	    }
	 }
	  /**************************************************************************
	   *                                                                        *
	   *  Änderung der Sichtbar mit Anspruch eines Spielers (TargetPlayer) vor   *
	   *  einem anderen Spieler(SeePlayer).                                     *
	   *                                                                        *
	   **************************************************************************/
	  else if(args.length == 2){
	      
	      // This branch needs ck.cvanish.others on top of the ck.cvanish already checked above.
	      if (!p.hasPermission("ck.cvanish.others")) { sender.sendMessage(ChatColor.DARK_RED + "Keine Permission."); return true; }
		  
		  einzeln = p.getServer().getPlayer(args[0]);
		  target = p.getServer().getPlayer(args[1]);
		  if (einzeln == null || target == null) {
			  p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
			  return true;
		  }
		  
		  // Only target's view of einzeln changes; einzeln's view of target and every other
		  // player's view stay as they were.
		  if(target.canSee(einzeln)){
			  target.hidePlayer(einzeln);
			  p.sendMessage("§7Du hast "+ChatColor.AQUA+args[0]+" §7vor "+ChatColor.AQUA+args[1]+" §7Unsichtbar gemacht.");
			  return true;
		  }
		  else if(!target.canSee(einzeln)){
			  target.showPlayer(einzeln);
			  p.sendMessage("§7Du hast "+ChatColor.AQUA+args[0]+" §7vor "+ChatColor.AQUA+args[1]+" §7Sichtbar gemacht.");
			  return true;
		  }
	  }
	 }
    // Reached for other command names and for three or more arguments; false lets Bukkit show the
    // usage text.
    return false;
  }
}
