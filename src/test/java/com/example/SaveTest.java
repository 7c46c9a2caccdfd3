package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SaveTest {
	@TempDir
	Path folder;

	@Test
	void restartKeepsEnabledAssignedAndPresetValues() throws Exception {
		Game game = new Game(folder);
		game.run("join Alex", "join Bob", "tomboy set Alex 40", "tomboy preset Bob 70", "tomboy toggle");
		game.server.method_30002().save();
		TomboyState state = new Game(folder).state();
		assertFalse(state.isEnabled());
		assertEquals(Map.of(Game.uuid("Alex"), 40), state.getAssignedValues());
		assertEquals(Map.of(Game.uuid("Bob"), 70), state.getPresetValues());
	}

	@Test
	void absentFieldsLoadAsEnabledAndEmpty() throws Exception {
		Files.createDirectories(folder.resolve("data"));
		Files.writeString(folder.resolve("data/tomboy_meter.dat"), "{}");
		TomboyState state = new Game(folder).state();
		assertTrue(state.isEnabled());
		assertTrue(state.getAssignedValues().isEmpty() && state.getPresetValues().isEmpty());
	}

	@Test
	void aMeterSavedMidScanFinishesAfterTheReloadOnTheSameDisplay() throws Exception {
		Game game = new Game(folder);
		game.run("setblock 10 64 10 tomboy-meter:tomboy_meter", "join Alex", "tomboy preset Alex 60", "tp Alex 11 64 10", "tick 11");
		game.server.method_30002().save();
		game = new Game(folder);
		List<class_8113.class_8123> displays = game.server.method_30002().method_8390(class_8113.class_8123.class, new class_238(0, 0, 0, 20, 80, 20), d -> true);
		assertEquals("Scanning...", displays.get(0).method_48915().getString());
		game.run("join Alex", "tp Alex 30 64 30", "tick 30");
		class_1297 display = game.server.method_30002().method_66347(displays.get(0).method_5667());
		assertEquals("Tomboy ratio: 60%", ((class_8113.class_8123) display).method_48915().getString());
		assertEquals(List.of("tomboy-meter:tomboy_meter [9] emits power 9", "text display: Tomboy ratio: 60%"), game.run("block 10 64 10"));
	}
}
