// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 method_26204, Map<class_2758, Integer> values) {
	public class_2680 method_11657(class_2758 property, int value) {
		if (!values.containsKey(property) || value < property.min() || value > property.max()) {
			throw new IllegalArgumentException("Cannot set " + property.name() + " to " + value);
		}
		Map<class_2758, Integer> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		// Each call builds a new record, equal but not identical to other states; Minecraft hands
		// back one shared instance per property combination.
		return new class_2680(method_26204, changed);
	}

	public int method_11654(class_2758 property) { return values.get(property); }
}
