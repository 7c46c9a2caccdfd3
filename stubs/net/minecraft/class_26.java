// Stand-in for Minecraft's PersistentStateManager (class_26).
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class class_26 {
	private final Path folder;
	private final Map<class_10741<?>, class_18> states = new LinkedHashMap<>();

	public class_26(Path folder) { this.folder = folder; }

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_10741<T> type) {
		return (T) states.computeIfAbsent(type, t -> {
			Path file = folder.resolve(type.id() + ".dat");
			try {
				// The .dat file is read as JSON text; Minecraft stores these files as compressed
				// NBT and runs data fixers on them.
				return Files.exists(file) ? type.codec().decode(new JsonParser().parse(Files.readString(file))) : type.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void save() throws IOException {
		Files.createDirectories(folder);
		for (Map.Entry<class_10741<?>, class_18> entry : states.entrySet()) {
			if (entry.getValue().dirty) {
				Files.writeString(folder.resolve(entry.getKey().id() + ".dat"), ((Codec) entry.getKey().codec()).encode(entry.getValue()).toString());
				entry.getValue().dirty = false;
			}
		}
	}
}
