// Stand-in for Minecraft's ServerWorld (class_3218): a world folder's overworld; blocks, block entities and text displays go to level.json.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.*;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final Path file;
	private final class_26 persistentStates;

	/**
	 * Blocks and text displays come from one level.json in the folder; Minecraft's ServerWorld
	 * keeps chunks in region files and takes many more constructor arguments.
	 */
	public class_3218(MinecraftServer server, Path folder) throws IOException {
		this.server = server;
		file = folder.resolve("level.json");
		persistentStates = new class_26(folder.resolve("data"));
		if (!Files.exists(file)) return;
		JsonObject level = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
		for (JsonElement saved : level.getAsJsonArray("displays")) {
			class_8113.class_8123 display = new class_8113.class_8123(class_1299.field_42457, this);
			display.uuid = UUID.fromString(get(saved, "uuid").getAsString());
			display.method_5814(get(saved, "x").getAsDouble(), get(saved, "y").getAsDouble(), get(saved, "z").getAsDouble());
			display.method_48847(class_8113.class_8114.valueOf(get(saved, "billboard").getAsString()));
			display.method_48911(class_2561.method_43470(get(saved, "text").getAsString()));
			method_8649(display);
		}
		for (JsonElement saved : level.getAsJsonArray("blocks")) {
			class_2338 pos = new class_2338(get(saved, "x").getAsInt(), get(saved, "y").getAsInt(), get(saved, "z").getAsInt());
			class_2680 state = class_7923.field_41175.method_10223(class_2960.method_60654(get(saved, "block").getAsString())).method_9564();
			for (class_2758 property : state.values().keySet()) state = state.method_11657(property, get(saved, property.name()).getAsInt());
			method_8652(pos, state, 3);
			if (blockEntities.containsKey(pos)) blockEntities.get(pos).method_11014(new class_11368(get(saved, "blockEntity").getAsJsonObject()));
		}
	}

	private static JsonObject at(Number x, Number y, Number z) {
		JsonObject object = new JsonObject();
		object.addProperty("x", x);
		object.addProperty("y", y);
		object.addProperty("z", z);
		return object;
	}

	private static JsonElement get(JsonElement object, String key) { return object.getAsJsonObject().get(key); }

	@Override
	public MinecraftServer method_8503() { return server; }

	public class_26 method_17983() { return persistentStates; }

	/**
	 * Only blocks, their block entities and text displays go into level.json, then dirty
	 * persistent states; Minecraft's save also writes every other entity with the chunk data.
	 */
	public void save() throws IOException {
		JsonObject level = new JsonObject();
		JsonArray savedBlocks = new JsonArray(), displays = new JsonArray();
		blocks.forEach((pos, state) -> {
			JsonObject saved = at(pos.method_10263(), pos.method_10264(), pos.method_10260());
			saved.addProperty("block", class_7923.field_41175.method_10221(state.method_26204()).toString());
			state.values().forEach((property, value) -> saved.addProperty(property.name(), value));
			if (blockEntities.containsKey(pos)) {
				class_11372 view = new class_11372(new JsonObject());
				blockEntities.get(pos).method_11007(view);
				saved.add("blockEntity", view.json());
			}
			savedBlocks.add(saved);
		});
		for (class_1297 entity : entities.values()) {
			if (entity instanceof class_8113.class_8123 display) {
				JsonObject saved = at(display.method_19538().x(), display.method_19538().y(), display.method_19538().z());
				saved.addProperty("uuid", display.uuid.toString());
				saved.addProperty("billboard", display.billboardMode.name());
				saved.addProperty("text", display.method_48915().getString());
				displays.add(saved);
			}
		}
		level.add("blocks", savedBlocks);
		level.add("displays", displays);
		Files.createDirectories(file.getParent());
		Files.writeString(file, level.toString());
		persistentStates.save();
	}
}
