package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@TempDir
	Path folder;

	@Test
	void startRegistersBlockTypeItemGroupAndCommand() throws Exception {
		Game game = new Game(folder);
		class_2960 id = class_2960.method_60655("tomboy-meter", "tomboy_meter");
		assertSame(TomboyMeter.TOMBOY_METER_BLOCK, class_7923.field_41175.method_10223(id));
		assertSame(TomboyMeter.TOMBOY_METER_BLOCK_ENTITY_TYPE, class_7923.field_41181.method_10223(id));
		assertSame(TomboyMeter.TOMBOY_METER_BLOCK, ((class_1747) class_7923.field_41178.method_10223(id)).block);
		assertSame(TomboyMeter.TOMBOY_METER_GROUP, class_7923.field_44687.method_10223(class_2960.method_60655("tomboy-meter", "tomboy_meter_group")));
		assertEquals(List.of("Only players can execute this command."), game.run("tomboy self"));
	}

	@Test
	void tabsListTheBlock() throws Exception {
		assertEquals(List.of("minecraft:functional_blocks: [tomboy-meter:tomboy_meter]", "minecraft:redstone_blocks: [tomboy-meter:tomboy_meter]",
				"tomboy-meter:tomboy_meter_group: [tomboy-meter:tomboy_meter]"), new Game(folder).run("tabs"));
	}

	@Test
	void joinSetsTheStoredValueWhenEnabledElseMinusOne() throws Exception {
		Game game = new Game(folder);
		game.state().setAssignedValue(Game.uuid("Alex"), 40);
		game.state().setAssignedValue(Game.uuid("Cara"), 30);
		game.run("join Alex", "join Bob");
		assertEquals(40, game.live("Alex"));
		assertEquals(-1, game.live("Bob"));
		game.run("tomboy toggle", "join Cara");
		assertEquals(-1, game.live("Cara"));
	}

	@Test
	void badgeFollowsTheName() throws Exception {
		Game game = new Game(folder);
		game.run("join Alex", "join Bob", "tomboy set Alex 40");
		assertEquals("Alex 40%[tomboy]", game.player("Alex").method_5476().getString());
		class_5250 badge = (class_5250) ((class_5250) game.player("Alex").method_5476()).method_10855().get(2);
		assertEquals(new class_2583(0xFFFF55, true), badge.method_10866());
		assertEquals("Bob", game.player("Bob").method_5476().getString());
	}

	@Test
	void nameTagHasThePercentageAboveTheTeamDecoratedName() throws Exception {
		Game game = new Game(folder);
		game.run("join Alex", "join Bob", "tomboy set Alex 40");
		game.player("Alex").team = new class_270("[Red] ", "");
		assertEquals(List.of("display name: [Red] Alex 40%[tomboy]", "label at y 66.55: 40% Tomboy", "label at y 66.30: [Red] Alex",
				"display name: Bob", "label at y 66.30: Bob"), game.run("look Alex", "look Bob"));
	}
}
