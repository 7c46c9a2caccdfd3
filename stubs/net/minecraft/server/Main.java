// Stand-in for the game's main: a console server for a world folder (default ./world), and the client for `look`.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.*;
import net.minecraft.*;

public final class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(Path.of(args.length > 0 ? args[0] : "world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			if (!line.isBlank()) run(server, line, System.out::println);
		}
		server.method_30002().save();
	}

	/** Starts the mods (once), then a server for the world folder. */
	public static MinecraftServer start(Path worldFolder) throws Exception {
		MixinClassLoader.start();
		return new MinecraftServer(worldFolder);
	}

	/** Runs one console line, printing to out. */
	public static void run(MinecraftServer server, String line, Consumer<String> out) {
		String[] w = line.trim().split(" +");
		class_3218 world = server.method_30002();
		class_3324 players = server.method_3760();
		try {
			switch (w[0]) {
				case "join" -> {
					class_3222 player = new class_3222(world, w[1]);
					player.method_5814(0, 64, 0);
					world.method_8649(player);
					players.method_14571().add(player);
					// The packet sender is null here, while Fabric supplies a real one.
					ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new class_3244(player), null, server));
					out.accept(w[1] + " joined the game");
				}
				case "op" -> players.operators.put(player(server, w[1]).method_5667(), 4);
				case "as" -> command(server, line.trim().split(" +", 3)[2], player(server, w[1]), text -> out.accept("[" + w[1] + "] " + text));
				case "setblock" -> {
					class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(w[4]));
					if (block == null && !w[4].equals("minecraft:air")) throw new IllegalArgumentException("Unknown block " + w[4]);
					// Air is stored as a null state here, whereas the game uses air's default
					// state.
					world.method_8652(pos(w), block == null ? null : block.method_9564(), 3);
				}
				case "tp" -> player(server, w[1]).method_5814(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				case "tick" -> {
					world.soundLog = out;
					for (int i = Integer.parseInt(w[1]); i > 0; i--) world.tick();
				}
				case "look" -> {
					class_3222 player = player(server, w[1]);
					class_310.method_1551().field_1687 = world;
					class_10055 state = new class_10055();
					state.field_53528 = player.method_5628();
					state.displayName = player.method_5476();
					state.field_53338 = player.method_19538().method_1031(0, 2.3, 0);
					class_11659 queue = new class_11659();
					new class_897<>(new class_898()).method_3926(state, new class_4587(), queue, new class_12075());
					out.accept("display name: " + state.displayName.getString());
					queue.labels.forEach(label -> out.accept(String.format("label at y %.2f: %s", label.pos().y(), label.text().getString())));
				}
				case "block" -> {
					class_2338 pos = pos(w);
					class_2680 state = world.method_8320(pos);
					class_2248 block = state == null ? null : state.method_26204();
					out.accept(state == null ? "minecraft:air" : class_7923.field_41175.method_10221(block) + " " + state.values().values()
							+ (block.method_9506(state) ? " emits power " + block.method_9524(state, world, pos, null) : ""));
					class_238 above = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 2, pos.method_10260() + 1);
					world.method_8390(class_8113.class_8123.class, above, d -> true).forEach(d -> out.accept("text display: " + d.method_48915().getString()));
				}
				case "tabs" -> {
					List<class_5321<class_1761>> keys = new ArrayList<>(List.of(class_7706.field_40197, class_7706.field_40198));
					class_7923.field_44687.entries.keySet().forEach(id -> keys.add(class_5321.method_29179(class_7924.field_44688, id)));
					for (class_5321<class_1761> key : keys) {
						class_1761.class_7704 entries = new class_1761.class_7704();
						class_1761 group = class_7923.field_44687.method_10223(key.value());
						if (group != null) group.collector().accept(null, entries);
						ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(l -> l.modifyEntries(entries));
						out.accept(key.value() + ": " + entries.items.stream().map(class_7923.field_41175::method_10221).toList());
					}
				}
				default -> command(server, line, null, out);
			}
		} catch (RuntimeException e) {
			out.accept("Error: " + e.getMessage());
		}
	}

	/** Runs a command as a player (an operator at level 4, else 0), or as the console (level 4) when player is null. */
	private static void command(MinecraftServer server, String command, class_3222 player, Consumer<String> out) {
		int level = player == null ? 4 : server.method_3760().operators.getOrDefault(player.method_5667(), 0);
		try {
			server.dispatcher.execute(command.trim().replaceFirst("^/", ""), new class_2168(server, player, new class_12094(level), text -> out.accept(text.getString())));
		} catch (CommandSyntaxException e) {
			out.accept(e.getMessage());
		}
	}

	private static class_3222 player(MinecraftServer server, String name) {
		return Optional.ofNullable(server.method_3760().method_14566(name)).orElseThrow(() -> new IllegalArgumentException("No player named " + name));
	}

	private static class_2338 pos(String[] w) { return new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); }
}
