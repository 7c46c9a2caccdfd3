package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
	@TempDir
	Path folder;
	Game game;

	@BeforeEach
	void start() throws Exception {
		game = new Game(folder);
		game.run("join Alex", "join Bob", "op Alex");
	}

	/** Runs a command as a player with the given permission level and returns the command's result. */
	int result(String command, String player, int level) throws Exception {
		return game.server.dispatcher.execute(command, new class_2168(game.server, player == null ? null : game.player(player), new class_12094(level), text -> {}));
	}

	@Test
	void self() {
		assertEquals(List.of("[Bob] You have not been scanned by the Tomboy Meter yet!", "[Bob] Your current Tomboy ratio is: 40%"),
				game.run("as Bob tomboy self", "tomboy set Bob 40", "as Bob tomboy self").stream().filter(l -> l.startsWith("[")).toList());
	}

	@Test
	void check() {
		assertEquals(List.of("[Bob] Alex has not been scanned by the Tomboy Meter yet.", "[Bob] Alex's Tomboy ratio is: 55%"),
				game.run("as Bob tomboy check Alex", "tomboy set Alex 55", "as Bob tomboy check Alex").stream().filter(l -> l.startsWith("[")).toList());
	}

	@Test
	void set() {
		assertEquals(List.of("[Alex] Successfully set Bob's Tomboy ratio to: 40%"), game.run("as Alex tomboy set Bob 40"));
		assertEquals(40, game.state().getAssignedValue(Game.uuid("Bob")));
		assertEquals(40, game.live("Bob"));
	}

	@Test
	void preset() {
		assertEquals(List.of("Successfully prepared preset for Bob with ratio: 70%"), game.run("/tomboy preset Bob 70"));
		assertEquals(70, game.state().getPresetValue(Game.uuid("Bob")));
		assertNull(game.state().getAssignedValue(Game.uuid("Bob")));
		assertEquals(-1, game.live("Bob"));
	}

	@Test
	void reset() {
		assertEquals(List.of("Successfully reset Tomboy ratio for Bob."), game.run("tomboy set Bob 40", "tomboy preset Bob 70", "tomboy reset Bob").subList(2, 3));
		assertNull(game.state().getAssignedValue(Game.uuid("Bob")));
		assertNull(game.state().getPresetValue(Game.uuid("Bob")));
		assertEquals(-1, game.live("Bob"));
	}

	@Test
	void random() {
		Matcher message = Pattern.compile("Successfully assigned a random Tomboy ratio of (\\d+)% to Bob.").matcher(game.run("tomboy random Bob").get(0));
		assertTrue(message.matches());
		int value = Integer.parseInt(message.group(1));
		assertTrue(value <= 100);
		assertEquals(value, game.state().getAssignedValue(Game.uuid("Bob")));
		assertEquals(value, game.live("Bob"));
	}

	@Test
	void resetAll() {
		assertEquals(List.of("Successfully reset all Tomboy ratio data for all players."), game.run("tomboy set Alex 10", "tomboy preset Bob 20", "tomboy resetall").subList(2, 3));
		assertTrue(game.state().getAssignedValues().isEmpty() && game.state().getPresetValues().isEmpty());
		assertEquals(-1, game.live("Alex"));
	}

	@Test
	void toggle() {
		assertEquals(List.of("Tomboy Meter system has been disabled globally.", "Tomboy Meter system has been enabled."), game.run("tomboy toggle", "tomboy toggle"));
		assertTrue(game.state().isEnabled());
	}

	@Test
	void disabledSystemAnswersZeroStoresSetsAndPushesValuesWhenBackOn() throws Exception {
		game.run("tomboy set Alex 30", "tomboy toggle", "tomboy set Bob 40");
		assertEquals(List.of("[Bob] Tomboy Meter system is currently disabled globally.", "[Bob] Tomboy Meter system is currently disabled globally."),
				game.run("as Bob tomboy self", "as Bob tomboy check Alex"));
		assertEquals(0, result("tomboy self", "Bob", 0));
		assertEquals(0, result("tomboy check Alex", "Bob", 0));
		assertEquals(40, game.state().getAssignedValue(Game.uuid("Bob")));
		assertEquals(-1, game.live("Alex"));
		assertEquals(-1, game.live("Bob"));
		game.run("tomboy reset Alex", "tomboy toggle");
		assertEquals(40, game.live("Bob"));
		assertEquals(-1, game.live("Alex"));
	}

	@Test
	void selfFromTheConsoleIsRefused() throws Exception {
		assertEquals(0, result("tomboy self", null, 4));
		assertEquals(1, result("tomboy self", "Bob", 0));
	}

	@Test
	void nonOperatorRunsOnlySelfAndCheck() {
		for (String command : new String[] {"set Alex 10", "preset Alex 10", "reset Alex", "random Alex", "resetall", "toggle"}) {
			assertEquals(List.of("[Bob] Unknown or incomplete command"), game.run("as Bob tomboy " + command));
		}
		assertTrue(game.state().isEnabled() && game.state().getAssignedValues().isEmpty() && game.state().getPresetValues().isEmpty());
	}

	@Test
	void badArgumentsAreRefused() {
		assertEquals(List.of("Integer must not be more than 100, found 101", "Integer must not be less than 0, found -1", "No player was found",
				"Unknown or incomplete command", "Unknown or incomplete command"),
				game.run("tomboy set Bob 101", "tomboy preset Bob -1", "tomboy check Zed", "tomboy set Bob", "tomboy sets Bob 1"));
		assertTrue(game.state().getAssignedValues().isEmpty());
	}

	@Test
	void styledTextBands() {
		int[][] bands = {{25, 0xFF5555}, {26, 0xFFFF55}, {50, 0xFFFF55}, {51, 0xFFB6C1}, {75, 0xFFB6C1}, {76, 0xFF1493}};
		for (int[] band : bands) {
			class_5250 text = TomboyMeter.getStyledText(band[0], " Tomboy");
			assertEquals(band[0] + "% Tomboy", text.getString());
			assertEquals(new class_2583(band[1], true), text.method_10866());
		}
		List<class_2561> rainbow = TomboyMeter.getStyledText(100, "").method_10855();
		assertEquals(4, rainbow.size());
		int[] colors = {0xE60012, 0xF39800, 0xFFF100, 0x009944};
		for (int i = 0; i < 4; i++) {
			assertEquals(new class_2583(colors[i], true), ((class_5250) rainbow.get(i)).method_10866());
		}
	}
}
