/*
 * Drives the plug-in end to end. run joins the typed lines with newlines and hands them to
 * StandInServer.run, which loads the compiled classes from target/classes, and captures everything
 * printed to System.out meanwhile. admin puts alice's ADMIN join line first and bob's bare join
 * second, so alice spawns at x 0 and bob at x 1, then prefixes each command with alice. Tests
 * compare whole output lines, mostly through has and count, so any change to a message text,
 * colour code or spacing in the plug-in breaks the matching test.
 */
package me.teldeno.FAQ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Loads the plug-in into the stand-in server as its console start does, and types lines into it. */
class FAQTest {
	/**
	 * The sixteen labels that missingPermission expects to refuse a bare player with ck. plus the
	 * label; predator is left out, and ADMIN grants it through healthup.predator and
	 * healthup.predator.others instead.
	 */
	static final List<String> CK = List.of("time", "h", "gm", "hban", "dmg", "th", "noarmor", "k", "b",
			"hkick", "armor", "cc", "exp", "ga", "chat", "cvanish");
	/**
	 * The join prefix adds the first ck. and the separator adds the rest, so for just time and h
	 * this would read "join alice ck.time ck.h", followed by the .others and healthup nodes that
	 * single commands check.
	 */
	static final String ADMIN = "join alice ck." + String.join(" ck.", CK) + " ck.h.others healthup.gm"
			+ " ck.gm.others healthup.hban healthup.k.others ck.cvanish.others healthup.predator"
			+ " healthup.predator.others";

	/** What the console showed for these typed lines. */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// StandInServer.log prints every effect and message with System.out.println, so swapping
		// System.out captures the whole session; UTF-8 keeps the § colour codes intact.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			StandInServer.run(Paths.get("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored in finally so that a failing plug-in load does not leave later tests
			// printing into this buffer.
			System.setOut(console);
		}
		// Decoded with the same charset the PrintStream encoded with.
		return out.toString(StandardCharsets.UTF_8);
	}

	/** alice with every permission and bob with none are online, then alice types these commands. */
	static String admin(String... commands) throws Exception {
		// alice must join first: the lightning and explosion coordinates in thunder and predator
		// depend on alice at x 0 and bob at x 1.
		List<String> lines = new ArrayList<>(List.of(ADMIN, "join bob"));
		for (String command : commands) {
			lines.add("alice " + command);
		}
		return run(lines.toArray(new String[0]));
	}

	static void has(String out, String... lines) {
		for (String line : lines) {
			// Matches whole lines, not substrings, so a missing prefix or an extra trailing space
			// fails; the failure message shows the full output.
			assertTrue(out.lines().anyMatch(line::equals), "missing \"" + line + "\" in:\n" + out);
		}
	}

	static long count(String out, String line) {
		// Counts output lines exactly equal to line, for messages that must appear a set number of
		// times.
		return out.lines().filter(line::equals).count();
	}

	@Test
	void enableAndDisable() throws Exception {
		// stop ends the input, so the join after it is never read and only the enable and disable
		// lines are printed, in that order.
		assertEquals(List.of("Plugin Aktiviert", "Plugin Deaktiviert"), run("stop", "join alice").lines().toList());
	}

	@Test
	void missingPermission() throws Exception {
		List<String> lines = new ArrayList<>(List.of("join bob"));
		CK.forEach(command -> lines.add("bob /" + command));
		String out = run(lines.toArray(new String[0]));
		CK.forEach(command -> has(out, "to bob: §4Keine Permission: ck." + command));
		// bob has no permissions; the count proves each command sends him exactly one message, the
		// refusal, and no usage line besides.
		assertEquals(CK.size(), out.lines().filter(line -> line.startsWith("to bob: ")).count());
	}

	@Test
	void consoleSender() throws Exception {
		for (String command : List.of("gm", "hban", "dmg", "th", "noarmor", "k", "hkick", "armor", "exp", "chat", "predator")) {
			String out = run("console /" + command);
			// Only the opening of the refusal is matched; a second console message starting with
			// the slash command is expected as well.
			assertTrue(out.contains("Du musst ein Spieler sein um diesen Befehl nutzen zu k"), command);
			assertTrue(out.contains("to console: /" + command), command);
		}
		for (String command : List.of("time", "h", "b", "cc", "ga")) {
			// These commands send nothing through the console sender.
			assertFalse(run("console /" + command).contains("to console"), command);
		}
		// This reply has no "to console:" prefix, so it does not pass through the console sender's
		// sendMessage.
		has(run("console /cc"), "Dieses Cmd ist nur fuer Spieler gedacht.");
	}

	@Test
	void time() throws Exception {
		// night sets the world time to 14000 and day sets it to 0.
		has(admin("/time night", "/time day"), "world: time 14000",
				"to alice: §7Es ist nun §6Nacht§7 in der Welt §6world.", "world: time 0",
				"to alice: §7Es ist nun §6Tag§7 in der Welt §6world.");
	}

	@Test
	void timeBranches() throws Exception {
		has(admin("/time"), "to alice: §4Zu wenig Argumente!", "to alice: /time day|night");
		// Joining the two expected lines with a newline checks that the usage line directly
		// follows the world message.
		assertTrue(admin("/time rain").contains("to alice: §4Gib bitte eine Welt an!\nto alice: /time day|night"));
	}

	@Test
	void heal() throws Exception {
		// Healing sets health and food to 20 for alice herself, then for bob, who also gets his
		// own notice.
		has(admin("/h", "/h bob"), "to alice: §6Du hast dich geheilt.", "alice: health 20", "alice: food 20",
				"bob: health 20", "bob: food 20", "to bob: §6Du wurdest geheilt", "to alice: §7Du hast §cbob§7 geheilt.");
	}

	@Test
	void healBranches() throws Exception {
		// ck.h without ck.h.others is refused when the target is bob.
		has(run("join alice ck.h", "join bob", "alice /h bob"), "to alice: §4Keine Permission");
		// ghost never joined, so the lookup by name finds nobody; two arguments are too many.
		has(admin("/h ghost", "/h bob bob"), "to alice: §4Dieser Spieler ist Offline.", "to alice: §4Zu viele Argumente");
	}

	@Test
	void gameMode() throws Exception {
		String out = admin("/gm", "/gm");
		// The second /gm switches back, so the command toggles between CREATIVE and SURVIVAL.
		has(out, "alice: game mode CREATIVE", "to alice: §6Du bist nun Creative", "alice: game mode SURVIVAL",
				"to alice: §6Du bist nun Surival");
	}

	@Test
	void gameModeBranches() throws Exception {
		has(admin("/gm bob", "/gm bob"), "bob: game mode CREATIVE", "to bob: §6Du bist nun Creative",
				"to alice: §6Du hast §bbob§6 Creative gegeben.", "bob: game mode SURVIVAL",
				"to alice: §6Du hast §bbob§6 Surival gegeben.");
		// With ck.gm alone both refusals are expected, without tying each line to one of the two
		// commands.
		has(run("join alice ck.gm", "join bob", "alice /gm", "alice /gm bob"), "to alice: §4Keine Permission",
				"to alice: §4Keine Permission: ck.gm.others");
		has(admin("/gm ghost", "/gm bob bob"), "to alice: §4Dieser Spieler ist Offline.", "to alice: §4Zu viele Argumente");
	}

	@Test
	void ban() throws Exception {
		// After the ban bob is kicked and his name recorded as banned, so the second join is
		// refused and "bob /h" finds nobody online.
		has(run(ADMIN, "join bob", "alice /hban bob", "join bob", "bob /h"), "bob: kicked: Du wurdest gebannt!",
				"bob: banned", "to alice: §cDu hast §4bob§cgnadelos gebannt", "bob is banned and may not join",
				"bob is not online");
	}

	@Test
	void banBranches() throws Exception {
		has(admin("/hban", "/hban ghost"), "to alice: §4Bitte nenne einen Namen.", "to alice: §4Dieser Spieler ist Offline");
		// ck.hban alone is refused, and the usage line follows.
		has(run("join alice ck.hban", "join bob", "alice /hban bob"), "to alice: §4Keine Permission",
				"to alice: /hban <player>");
		// Banning ExampleOwner kicks alice instead, and ExampleOwner is never marked banned.
		String out = run(ADMIN, "join ExampleOwner", "alice /hban ExampleOwner");
		has(out, "alice: kicked: Versuch es erst gar nicht!!.");
		assertFalse(out.contains("ExampleOwner: banned"));
	}

	@Test
	void damage() throws Exception {
		// The argument counts hearts: 3 hearts become 6 damage points, and StandInPlayer.damage
		// lowers bob from 20 to 14.
		has(admin("/dmg bob 3"), "bob: took 6 damage, health 14", "to alice: §7Du hast §bbob §43§7 Leben abgezogen");
	}

	@Test
	void damageBranches() throws Exception {
		has(admin("/dmg", "/dmg bob", "/dmg ghost 1", "/dmg bob 1 1"), "to alice: §4Nenne den Spieler und den Schaden!",
				"to alice: §4Nenne bitte den Schaden in einer ganzen Zahl.", "to alice: §4Dieser Spieler ist Offline",
				"to alice: /dmg <player> <herzen>");
		// A non-integer amount gets the same message as a missing one.
		has(admin("/dmg bob drei"), "to alice: §4Nenne bitte den Schaden in einer ganzen Zahl.");
	}

	@Test
	void thunder() throws Exception {
		String out = admin("/th bob");
		// bob joined second, so he stands at x 1 and a single strike lands at 1.0/64.0/0.0 when no
		// count is given.
		assertEquals(1, count(out, "world: lightning at world 1.0/64.0/0.0"));
		has(out, "to alice: §7Du hast §4bob§7 §4einen§7 Blitzt gesendet.");
	}

	@Test
	void thunderBranches() throws Exception {
		for (int strikes = 1; strikes <= 3; strikes++) {
			// Counts 1 to 3 give exactly that many strikes; 4 is refused with the usage line
			// further down.
			assertEquals(strikes, count(admin("/th bob " + strikes), "world: lightning at world 1.0/64.0/0.0"));
		}
		has(admin("/th bob 2"), "to alice: §7Du hast §4bob§7 §42§7 Blitzte gesendet.");
		// The offline message appears with and without a count.
		assertEquals(2, count(admin("/th ghost", "/th ghost 2"), "to alice: §4Dieser Spieler ist Offline"));
		has(admin("/th", "/th bob 4"), "to alice: §4Nenne einen Spieler!", "to alice: /th <player> [1|2|3]");
	}

	@Test
	void noArmor() throws Exception {
		has(admin("/noarmor bob"), "bob: armour cleared", "to alice: §7Du hast §bbob§7 die Ruestung weggenommen.");
	}

	@Test
	void noArmorBranches() throws Exception {
		// Without a name alice's own armour is cleared.
		has(admin("/noarmor", "/noarmor ghost", "/noarmor bob bob"), "alice: armour cleared",
				"to alice: §7Du hast §4deine §7verbrannt", "to alice: §4Dieser Spieler ist Offline",
				"to alice: /noarmor [player]");
	}

	@Test
	void kill() throws Exception {
		has(admin("/k"), "alice: health 0", "to alice: §7Du hast dich §4getötet.");
	}

	@Test
	void killBranches() throws Exception {
		has(admin("/k bob"), "bob: health 0", "to alice: §7Du hast §bbob§7 getötet.");
		assertEquals(List.of("to alice: §4Dieser Spieler ist Offline.", "to alice: §4Dieser Spieler ist Offline."),
				admin("/k ghost", "/k ghost nodrop").lines().filter(line -> line.startsWith("to alice")).toList());
		// The third argument selects what is removed before death: nodrop clears inventory and
		// armour, dropitem only armour, droparmor only inventory. The double space in the nodrop
		// message is part of the expected text.
		String nodrop = admin("/k bob nodrop"), dropitem = admin("/k bob dropitem"), droparmor = admin("/k bob droparmor");
		has(nodrop, "bob: inventory cleared", "bob: armour cleared", "bob: health 0", "to alice: §7Du hast  §4bob §7getötet.");
		has(dropitem, "bob: armour cleared", "bob: health 0");
		has(droparmor, "bob: inventory cleared", "bob: health 0");
		assertFalse(dropitem.contains("bob: inventory cleared") || droparmor.contains("bob: armour cleared"));
		has(admin("/k bob dropitems"), "to alice: §4Korrekte Anwendung: /k (player) nodrop/dropitem/droparmor");
		// With ck.k alone both attempts on bob are refused, only one of them also prints the usage
		// line, and bob's health is never changed.
		String denied = run("join alice ck.k", "join bob", "alice /k bob", "alice /k bob nodrop");
		assertEquals(2, count(denied, "to alice: Dir fehlt die Berechtigung für dieses Command."));
		assertEquals(1, count(denied, "to alice: /k [player] [nodrop|dropitem|droparmor]"));
		assertFalse(denied.contains("bob: health"));
	}

	@Test
	void burn() throws Exception {
		// Seconds become ticks at 20 per second: 5 seconds gives 100 fire ticks.
		has(admin("/b bob 5"), "bob: fire ticks 100", "to alice: §7Du hast §bbob§7 für §45§7 Sekunde/n angezündet.");
	}

	@Test
	void burnBranches() throws Exception {
		has(admin("/b", "/b bob", "/b ghost 5", "/b bob 5 5"), "to alice: §4Nenne einen Spieler und die Dauer.",
				"to alice: §4Nenne die Dauer!", "to alice: §4Dieser Spieler ist Offline", "to alice: /b <player> <sekunden>");
		has(admin("/b bob fuenf"), "to alice: §4Nenne die Dauer!");
	}

	@Test
	void kick() throws Exception {
		// The kick removes bob from the online players, so the server itself answers "bob /h" with
		// not online.
		has(run(ADMIN, "join bob", "alice /hkick bob", "bob /h"), "bob: kicked: Du wurdest gekickt!",
				"to alice: §7Du hast §bbob§4 gekickt", "bob is not online");
	}

	@Test
	void kickBranches() throws Exception {
		has(admin("/hkick", "/hkick ghost"), "to alice: §4Nenne den Namen des Spielers den du kicken möchtest",
				"to alice: §4Dieser Spieler ist Offline");
		// The lower-case owner name still kicks alice, and the usage line follows.
		has(admin("/hkick exampleowner"), "alice: kicked: versuchs erst gar nicht!", "to alice: /hkick <player>");
	}

	static void armour(String out, String who, int helmet) {
		// The four pieces use consecutive item ids starting at the helmet: for 310 the chestplate
		// is 311, the leggings 312 and the boots 313.
		has(out, who + ": helmet 1 x item " + helmet, who + ": chestplate 1 x item " + (helmet + 1),
				who + ": leggings 1 x item " + (helmet + 2), who + ": boots 1 x item " + (helmet + 3));
	}

	@Test
	void armor() throws Exception {
		String out = admin("/armor");
		armour(out, "alice", 310);
		has(out, "to alice: §7Du hast eine §bDiamant §7Ruestung erhalten.");
	}

	@Test
	void armorBranches() throws Exception {
		String out = admin("/armor bob");
		armour(out, "bob", 310);
		has(out, "to alice: §7Du hast eine §bDiamant §7Ruestung gegeben.");
		// leder gives helmet 298, Gold 314, Diamant 310 and Eisen 306; leder in lower case is
		// accepted.
		armour(admin("/armor bob leder"), "bob", 298);
		armour(admin("/armor bob Gold"), "bob", 314);
		armour(admin("/armor bob Diamant"), "bob", 310);
		out = admin("/armor bob Eisen");
		armour(out, "bob", 306);
		has(out, "to alice: §7Du hast §bbob §7eine §bEisen §7Ruestung gegeben.");
		// An unknown material and a fourth argument both fail; the plug-in's message and the usage
		// line are each expected.
		has(admin("/armor bob Holz", "/armor bob Gold Gold"),
				"to alice: §4Falsche Anwendung: /armor (player) (Gold|Eisen|Diamant|Leder)",
				"to alice: /armor [player] [Leder|Gold|Diamant|Eisen]");
		assertEquals(2, count(admin("/armor ghost", "/armor ghost Gold"), "to alice: §4Dieser Spieler ist Offline."));
	}

	@Test
	void clearChat() throws Exception {
		String out = admin("/cc");
		// The chat is cleared by 50 empty broadcasts. The notice comes after them, and Plugin
		// Deaktiviert closes the output because input ends after this command.
		assertEquals(50, count(out, "broadcast: "));
		assertTrue(out.endsWith("broadcast: §7Der Chat wurde von §balice §7geleert.\nPlugin Deaktiviert\n"));
		// Any argument makes cc print its usage.
		has(admin("/cc now"), "to alice: /cc");
	}

	@Test
	void exp() throws Exception {
		// give adds to the current level: set 10 then give 5 gives level 15, read back through
		// StandInPlayer.getLevel.
		has(admin("/exp set bob 10", "/exp give bob 5"), "bob: level 10",
				"to alice: §7Du hast §bbobs §4EXP §7auf §410§7 Level gesetzt", "bob: level 15",
				"to alice: §7Du hast §bbobs §4EXP §7um §45§7 erhöht.");
	}

	@Test
	void expBranches() throws Exception {
		has(admin("/exp", "/exp set", "/exp set bob", "/exp add bob 1", "/exp set bob 1 1"),
				"to alice: §4Falsche Anwendung!", "to alice: §4Nenne den Namen eines Spielers", "to alice: §4Nenne einen Wert!",
				"to alice: §4Korrekte Anwendung lautet: /exp set/give (player) (punkte)",
				"to alice: /exp set|give <player> <level>");
		assertEquals(2, count(admin("/exp set ghost 1", "/exp give ghost 1"), "to alice: §4Dieser Spieler ist Offline."));
		// A non-numeric value is refused for both set and give with the correct-usage message.
		assertEquals(2, count(admin("/exp set bob zehn", "/exp give bob zwei"),
				"to alice: §4Korrekte Anwendung lautet: /exp set/give (player) (punkte)"));
	}

	@Test
	void giveAll() throws Exception {
		// Every online player, alice included, receives 3 of item 264; bob gets a notice and alice
		// a summary.
		has(admin("/ga 264 3"), "alice: got [3 x item 264]", "bob: got [3 x item 264]",
				"to bob: §7Du hast §b3§7 Mal das Item §b264§7 erhalten.",
				"to alice: §7Du hast §b3§7 Mal das Item §b264§7 verschenkt.");
	}

	@Test
	void giveAllBranches() throws Exception {
		has(admin("/ga 264"), "to alice: §4/ga (item) (anz)");
		// A non-numeric id and amount give one error and hand out nothing.
		String out = admin("/ga diamant drei");
		assertEquals(1, count(out, "to alice: §4Bitte nenne eine ItemId"));
		assertFalse(out.contains(": got") || out.contains("verschenkt"));
		has(admin("/ga 1 2 3"), "to alice: §4Zu viele Argumente.", "to alice: /ga <item-id> <anzahl>");
	}

	@Test
	void chat() throws Exception {
		// The expected chat line keeps a trailing space after the last word.
		has(admin("/chat bob hallo welt"), "<bob> hallo welt ");
	}

	@Test
	void chatBranches() throws Exception {
		has(admin("/chat bob", "/chat ghost eins", "/chat bob zwei"), "to alice: §4/Chat (player) (text)",
				"to alice: §4Dieser Spieler ist Offline.", "<bob> zwei ");
	}

	@Test
	void vanish() throws Exception {
		// The second call undoes the first, toggling whether bob can see alice.
		has(admin("/cvanish", "/cvanish"), "bob: cannot see alice", "to alice: §7Du bist nun für §bAlle §7Unsichtbar.",
				"bob: can see alice", "to alice: §7Du bist nun für §bAlle §7Sichtbar.");
	}

	@Test
	void vanishBranches() throws Exception {
		has(admin("/cvanish bob", "/cvanish bob", "/cvanish ghost"), "bob: cannot see alice",
				"to alice: §bbob§7 kann dich nicht mehr sehen.", "bob: can see alice",
				"to alice: §bbob§7 kann dich wieder sehen.", "to alice: §4Dieser Spieler ist Offline");
		// With two names the first is hidden from or shown to the second; a third name gives the
		// usage line.
		has(run(ADMIN, "join bob", "join carol", "alice /cvanish bob carol", "alice /cvanish bob carol",
				"alice /cvanish bob carol alice"), "carol: cannot see bob",
				"to alice: §7Du hast §bbob §7vor §bcarol §7Unsichtbar gemacht.", "carol: can see bob",
				"to alice: §7Du hast §bbob §7vor §bcarol §7Sichtbar gemacht.", "to alice: /cvanish [player] [player]");
		// ck.cvanish alone may not hide one player from another.
		has(run("join alice ck.cvanish", "join bob", "alice /cvanish bob alice"), "to alice: §4Keine Permission.");
		// Either name being offline stops the command.
		assertEquals(2, count(admin("/cvanish bob ghost", "/cvanish ghost bob"), "to alice: §4Dieser Spieler ist Offline"));
	}

	@Test
	void predator() throws Exception {
		// alice stands at x 0, so the explosion of power 15 is at 0.0/64.0/0.0.
		has(admin("/predator"), "world: explosion at world 0.0/64.0/0.0, power 15.0",
				"to alice: §c[FAQ]§aDu hast dich selber in die Luft gejagt.");
	}

	@Test
	void predatorBranches() throws Exception {
		has(admin("/predator bob", "/predator ghost", "/predator bob bob"),
				"world: explosion at world 1.0/64.0/0.0, power 15.0", "to bob: §c[FAQ]§aDu wurdest in die Luft gejagt.",
				"to alice: §c[FAQ]§aDu hast bob in die Luft gejagt.", "to alice: Dieser Spieler ist nicht online.",
				"to alice: /predator [player]");
		String denied = run("join bob", "join carol", "bob /predator", "bob /predator carol");
		// Both refusals are expected, one ending in a closing parenthesis, and neither a usage
		// line nor an explosion follows.
		has(denied, "to bob: Dir fehlt die Berechtigung für dieses Command.)",
				"to bob: Dir fehlt die Berechtigung für dieses Command.");
		assertFalse(denied.contains("to bob: /predator") || denied.contains("explosion"));
	}
}
