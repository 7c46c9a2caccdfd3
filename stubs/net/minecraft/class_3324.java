// Stand-in for Minecraft's PlayerManager (class_3324).
package net.minecraft;

import java.util.*;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();
	public final Map<UUID, Integer> operators = new HashMap<>();

	public List<class_3222> method_14571() { return players; }

	/**
	 * Names are compared case-sensitively here; Minecraft's lookup by name ignores case.
	 */
	public class_3222 method_14566(String name) { return players.stream().filter(p -> p.method_5477().getString().equals(name)).findFirst().orElse(null); }
}
