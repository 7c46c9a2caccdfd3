package com.example;

import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/**
 * A server for a world folder, started and driven through the console as a user does it.
 */
class Game {
	final MinecraftServer server;

	Game(Path folder) throws Exception {
		server = Main.start(folder);
	}

	/** Runs console lines and returns what they printed. */
	List<String> run(String... lines) {
		List<String> out = new ArrayList<>();
		for (String line : lines) {
			Main.run(server, line, out::add);
		}
		return out;
	}

	class_3222 player(String name) {
		return server.method_3760().method_14566(name);
	}

	int live(String name) {
		return ((TomboyPlayerAccess) player(name)).tomboy$getPercentage();
	}

	TomboyState state() {
		return TomboyState.getServerState(server);
	}

	static UUID uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}
}
