// Stand-in for Minecraft's StateManager (class_2689).
package net.minecraft;

import java.util.*;

public class class_2689 {
	private final class_2680 defaultState;

	/**
	 * Makes only the default state, not the game's full set of value combinations.
	 */
	class_2689(class_2248 block, List<class_2758> properties) {
		Map<class_2758, Integer> values = new LinkedHashMap<>();
		properties.forEach(property -> values.put(property, property.min()));
		defaultState = new class_2680(block, values);
	}

	public class_2680 method_11664() { return defaultState; }

	public static class class_2690 {
		final List<class_2758> properties = new ArrayList<>();

		public class_2690 method_11667(class_2758... properties) { this.properties.addAll(List.of(properties)); return this; }
	}
}
