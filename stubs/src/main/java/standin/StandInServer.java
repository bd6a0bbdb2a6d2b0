// Stand-in for the game server (stubs/): loads the plug-in as the real host does, brings players
// online and lets them type commands, and prints every effect on the console instead of playing it.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	final Map<String, Player> online = new LinkedHashMap<>();
	final Set<String> banned = new HashSet<>();
	final CommandSender console = message -> log("to console: " + message);
	final World world = new World() {
		public String getName() {
			return "world";
		}

		public void setTime(long time) {
			log("world: time " + time);
		}

		public void createExplosion(Location location, float power) {
			log("world: explosion at " + location + ", power " + power);
		}

		public void strikeLightning(Location location) {
			log("world: lightning at " + location);
		}
	};
	JavaPlugin plugin;

	/** Takes the built plug-in jar and reads typed lines from standard input. */
	public static void main(String[] args) throws Exception {
		run(Paths.get(args[0]), new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Loads the plug-in (a jar or a class folder) from its plugin.yml and enables it, then carries
	 * out typed lines until "stop" or the end of input, and disables it.
	 */
	public static void run(Path pluginPath, BufferedReader input) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		ClassLoader loader = new URLClassLoader(new URL[] { pluginPath.toUri().toURL() },
				StandInServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		server.plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		server.plugin.init(server, description);
		server.plugin.onEnable();
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			server.type(line.trim().split("\\s+"));
		}
		server.plugin.onDisable();
	}

	static void log(String line) {
		System.out.println(line);
	}

	/** join NAME [permission ...] | NAME /command args | console /command args */
	void type(String[] words) {
		if (words.length < 2) {
			log("join NAME [permission ...] | NAME /command [args] | console /command [args] | stop");
			return;
		}
		String[] rest = Arrays.copyOfRange(words, 2, words.length);
		if (words[0].equals("join")) {
			join(words[1], List.of(rest));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null) {
			log(words[0] + " is not online");
			return;
		}
		dispatch(sender, words[1].replaceFirst("^/", ""), rest);
	}

	void join(String name, List<String> permissions) {
		if (banned.contains(name.toLowerCase())) {
			log(name + " is banned and may not join");
			return;
		}
		Location spawn = new Location(world, online.size(), 64, 0);
		online.put(name.toLowerCase(), new StandInPlayer(this, name, spawn, permissions));
		log(name + " joined: health 20, food 20, level 0, SURVIVAL");
	}

	void dispatch(CommandSender sender, String label, String[] args) {
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, label, args)) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while running /" + label);
			e.printStackTrace(System.out);
		}
	}

	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	public void broadcastMessage(String message) {
		log("broadcast: " + message);
	}
}
