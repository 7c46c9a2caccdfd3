// Stand-in for Minecraft's WriteView (class_11372).
package net.minecraft;

import com.google.gson.*;

/**
 * Writes into a JsonObject rather than the game's NBT.
 */
public record class_11372(JsonObject json) {
	public void method_71465(String key, int value) { json.addProperty(key, value); }

	public void method_71469(String key, String value) { json.addProperty(key, value); }
}
