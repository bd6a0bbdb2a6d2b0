// Stand-in for the Bukkit API (stubs/): only the members that the FAQ plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	String getName();

	String getDisplayName();

	/**
	 * Bukkit declares this for every CommandSender through Permissible; this stub gives it to
	 * Player only.
	 */
	boolean hasPermission(String permission);

	boolean isOnline();

	Server getServer();

	World getWorld();

	Location getLocation();

	PlayerInventory getInventory();

	void setHealth(int health);

	void damage(int amount);

	void setFoodLevel(int food);

	int getLevel();

	void setLevel(int level);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	void setFireTicks(int ticks);

	void kickPlayer(String reason);

	void setBanned(boolean banned);

	boolean canSee(Player other);

	void hidePlayer(Player other);

	void showPlayer(Player other);

	void chat(String message);
}
