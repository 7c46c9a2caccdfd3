package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class BlockTest {
	static final String HAT = "sound minecraft:block.note_block.hat at 10 64 10 pitch 1.0";
	static final String PLING = "sound minecraft:block.note_block.pling at 10 64 10 pitch 1.2";

	@TempDir
	Path folder;
	Game game;

	@BeforeEach
	void start() throws Exception {
		game = new Game(folder);
		game.run("setblock 10 64 10 tomboy-meter:tomboy_meter", "join Alex", "join Bob", "tp Bob 30 64 10");
	}

	List<class_8113.class_8123> displays() {
		return game.server.method_30002().method_8390(class_8113.class_8123.class, new class_238(-50, 0, -50, 50, 100, 50), display -> true);
	}

	@Test
	void scanCycle() {
		game.run("tomboy preset Alex 60", "tp Alex 11 64 10", "tick 1");
		assertEquals(List.of("tomboy-meter:tomboy_meter [0] emits power 0", "text display: Scanning..."), game.run("block 10 64 10"));
		assertEquals(new class_243(10.5, 65.2, 10.5), displays().get(0).method_19538());
		assertEquals(class_8113.class_8114.field_42409, displays().get(0).billboardMode);
		List<String> sounds = new ArrayList<>(Collections.nCopies(8, HAT));
		sounds.add(PLING);
		assertEquals(sounds, game.run("tick 40"));
		assertEquals(List.of("tomboy-meter:tomboy_meter [9] emits power 9", "text display: Tomboy ratio: 60%"), game.run("block 10 64 10"));
		assertEquals(60, game.live("Alex"));
		assertEquals(60, game.state().getAssignedValue(Game.uuid("Alex")));
		assertNull(game.state().getPresetValue(Game.uuid("Alex")));
		game.run("tick 99");
		assertEquals(1, displays().size());
		assertEquals(List.of("tomboy-meter:tomboy_meter [0] emits power 0"), game.run("tick 1", "block 10 64 10"));
	}

	@Test
	void aPlayerFartherThanTwoBlocksStartsNoScan() {
		game.run("tp Alex 13 64 10", "tick 5");
		assertTrue(displays().isEmpty());
	}

	@Test
	void resultIsTheAssignedValueElseOneFromTheUuidThatIsStored() {
		game.run("tomboy set Alex 30", "tp Alex 11 64 10", "tick 41");
		assertEquals("Tomboy ratio: 30%", displays().get(0).method_48915().getString());
		int fromUuid = Math.abs(Game.uuid("Bob").hashCode() % 101);
		game.run("tp Alex 30 64 30", "tick 100", "tp Bob 11 64 10", "tick 41");
		assertEquals("Tomboy ratio: " + fromUuid + "%", displays().get(0).method_48915().getString());
		assertEquals(fromUuid, game.state().getAssignedValue(Game.uuid("Bob")));
		// Tom1Ke6VI's UUID hashCode is Integer.MIN_VALUE, whose absolute value is negative
		game.run("join Tom1Ke6VI", "tp Bob 30 64 30", "tick 100", "tp Tom1Ke6VI 11 64 10", "tick 41");
		assertEquals(List.of("tomboy-meter:tomboy_meter [5] emits power 5", "text display: Tomboy ratio: 34%"), game.run("block 10 64 10"));
	}

	@Test
	void aTargetThatLeftGetsARandomValueThatIsNotStored() {
		game.run("tp Alex 11 64 10", "tick 1");
		game.player("Alex").method_31472();
		game.run("tick 40");
		assertTrue(displays().get(0).method_48915().getString().matches("Tomboy ratio: \\d+%"));
		assertNull(game.state().getAssignedValue(Game.uuid("Alex")));
	}

	@Test
	void toggleOffTearsTheCycleDownAndTheMeterStaysIdle() {
		game.run("tomboy set Alex 100", "tp Alex 11 64 10", "tick 41", "tomboy toggle", "tick 1");
		assertTrue(displays().isEmpty());
		assertEquals(List.of("tomboy-meter:tomboy_meter [0] emits power 0"), game.run("tick 50", "block 10 64 10"));
	}

	@Test
	void removingTheBlockDiscardsItsDisplay() {
		game.run("tp Alex 11 64 10", "tick 10", "setblock 10 64 10 minecraft:air");
		assertTrue(displays().isEmpty());
	}
}
