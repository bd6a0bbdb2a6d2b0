// Stand-in for a player on the game server (stubs/): keeps what the plug-in reads back and prints
// every change on the console.
package standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final Location location;
	private final List<String> permissions;
	private final Set<Player> hidden = new HashSet<>();
	private int health = 20;
	private int level = 0;
	private GameMode gameMode = GameMode.SURVIVAL;

	StandInPlayer(StandInServer server, String name, Location location, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	private void effect(String what) {
		StandInServer.log(name + ": " + what);
	}

	public void sendMessage(String message) {
		StandInServer.log("to " + name + ": " + message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Exact match against the join list only, unlike Bukkit, where operator status and permission
	 * defaults also grant nodes.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return server.world;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setHealth(int health) {
		this.health = health;
		effect("health " + health);
	}

	public void damage(int amount) {
		health = Math.max(0, health - amount);
		effect("took " + amount + " damage, health " + health);
	}

	public void setFoodLevel(int food) {
		// Food is printed, never stored, and fire ticks likewise; Bukkit keeps both values on the
		// player.
		effect("food " + food);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		effect("level " + level);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		effect("game mode " + mode);
	}

	public void setFireTicks(int ticks) {
		effect("fire ticks " + ticks);
	}

	public void kickPlayer(String reason) {
		server.online.remove(name.toLowerCase());
		effect("kicked: " + reason);
	}

	public void setBanned(boolean banned) {
		if (banned) {
			server.banned.add(name.toLowerCase());
		} else {
			server.banned.remove(name.toLowerCase());
		}
		effect(banned ? "banned" : "unbanned");
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

	public void hidePlayer(Player other) {
		hidden.add(other);
		effect("cannot see " + other.getName());
	}

	public void showPlayer(Player other) {
		hidden.remove(other);
		effect("can see " + other.getName());
	}

	public void chat(String message) {
		// Prints the line only; a message starting with / is not run as a command, unlike Bukkit's
		// chat.
		StandInServer.log("<" + name + "> " + message);
	}

	private final PlayerInventory inventory = new PlayerInventory() {
		public void setHelmet(ItemStack item) {
			effect("helmet " + item);
		}

		public void setChestplate(ItemStack item) {
			effect("chestplate " + item);
		}

		public void setLeggings(ItemStack item) {
			effect("leggings " + item);
		}

		public void setBoots(ItemStack item) {
			effect("boots " + item);
		}

		public void setArmorContents(ItemStack[] items) {
			effect(items == null ? "armour cleared" : "armour " + Arrays.toString(items));
		}

		public void clear() {
			effect("inventory cleared");
		}

		public void addItem(ItemStack... items) {
			effect("got " + Arrays.toString(items));
		}
	};
}
