/*
 * Keeps per-player integer values in two UUID-keyed maps plus an enabled flag, and saves and loads
 * them through CODEC under the "tomboy_meter" id held in TYPE. getServerState fetches the single
 * shared instance from the server, which TYPE either builds fresh with the no-argument constructor
 * or decodes with CODEC. Every setter, remover, resetAll and setEnabled calls method_80 right
 * after changing the data.
 */
package com.example;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_4284;
import net.minecraft.server.MinecraftServer;

public class TomboyState extends class_18 {

	/**
	 * Both maps are handed out live by their getters, so callers and the decoder edit these same
	 * objects. A missing key reads back as null, not 0.
	 */
	private final Map<UUID, Integer> assignedValues = new HashMap<>();
	private final Map<UUID, Integer> presetValues = new HashMap<>();

	private boolean enabled = true;

	/**
	 * Missing fields fall back to enabled true and empty maps. UUID keys are written as strings
	 * and parsed back with UUID.fromString, which throws on a key that is not a valid UUID and so
	 * fails the whole decode.
	 */
	public static final Codec<TomboyState> CODEC = RecordCodecBuilder.create((instance) -> instance
			.group(
					Codec.BOOL.optionalFieldOf("enabled", true).forGetter(TomboyState::isEnabled),
					Codec.unboundedMap(Codec.STRING, Codec.INT).optionalFieldOf("assigned", Map.of()).forGetter(state -> {
						Map<String, Integer> map = new HashMap<>();
						for (Map.Entry<UUID, Integer> entry : state.getAssignedValues().entrySet()) {
							map.put(entry.getKey().toString(), entry.getValue());
						}
						return map;
					}),
					Codec.unboundedMap(Codec.STRING, Codec.INT).optionalFieldOf("preset", Map.of()).forGetter(state -> {
						Map<String, Integer> map = new HashMap<>();
						for (Map.Entry<UUID, Integer> entry : state.getPresetValues().entrySet()) {
							map.put(entry.getKey().toString(), entry.getValue());
						}
						return map;
					}))
			.apply(instance, (enabled, assigned, preset) -> {
				// The decoder fills the maps straight through the getters, so only setEnabled
				// calls method_80 while loading.
				TomboyState state = new TomboyState();
				state.setEnabled(enabled);
				for (Map.Entry<String, Integer> entry : assigned.entrySet()) {
					state.getAssignedValues().put(UUID.fromString(entry.getKey()), entry.getValue());
				}
				for (Map.Entry<String, Integer> entry : preset.entrySet()) {
					state.getPresetValues().put(UUID.fromString(entry.getKey()), entry.getValue());
				}
				return state;
			}));

	public static final class_10741<TomboyState> TYPE = new class_10741<>(
			"tomboy_meter",
			TomboyState::new,
			CODEC,
			class_4284.field_19212);

	public static TomboyState getServerState(MinecraftServer server) {
		return server.method_30002().method_17983().method_17924(TYPE);
	}

	public Map<UUID, Integer> getAssignedValues() {
		return assignedValues;
	}

	public Map<UUID, Integer> getPresetValues() {
		return presetValues;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		method_80();
	}

	public Integer getAssignedValue(UUID uuid) {
		return assignedValues.get(uuid);
	}

	public void setAssignedValue(UUID uuid, int value) {
		assignedValues.put(uuid, value);
		method_80();
	}

	public void removeAssignedValue(UUID uuid) {
		assignedValues.remove(uuid);
		method_80();
	}

	public Integer getPresetValue(UUID uuid) {
		return presetValues.get(uuid);
	}

	public void setPresetValue(UUID uuid, int value) {
		presetValues.put(uuid, value);
		method_80();
	}

	public void removePresetValue(UUID uuid) {
		presetValues.remove(uuid);
		method_80();
	}

	/**
	 * Clears both maps but leaves the enabled flag as it was.
	 */
	public void resetAll() {
		assignedValues.clear();
		presetValues.clear();
		method_80();
	}
}
