// Stand-in for Minecraft's ReadView (class_11368).
package net.minecraft;

import com.google.gson.*;

/**
 * Reads from a JsonObject rather than the game's NBT.
 */
public record class_11368(JsonObject json) {
	public int method_71424(String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }

	public String method_71428(String key, String fallback) { return json.has(key) ? json.get(key).getAsString() : fallback; }
}
