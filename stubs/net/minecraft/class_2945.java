// Stand-in for Minecraft's DataTracker (class_2945).
package net.minecraft;

import java.util.*;

public class class_2945 {
	private final Map<class_2940<?>, Object> values;

	class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> handler) { return new class_2940<>(); }

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }

	public <T> void method_12778(class_2940<T> data, T value) {
		if (!values.containsKey(data)) throw new IllegalArgumentException("Data value not registered");
		// The value is stored without calling the entity's onTrackedDataSet or marking the entry
		// dirty, both of which Minecraft does when the value changes.
		values.put(data, value);
	}

	public static class class_9222 {
		final Map<class_2940<?>, Object> values = new HashMap<>();

		public <T> class_9222 method_56912(class_2940<T> data, T value) { values.put(data, value); return this; }
	}
}
