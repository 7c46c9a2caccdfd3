// Stand-in for Minecraft's AbstractBlock (class_4970).
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	public boolean method_9506(class_2680 state) { return false; }

	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }

	/** Called by the world when another block (or air) replaces this one, before its block entity goes. */
	protected void method_9536(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {}

	public static class class_2251 {
		float strength;
		boolean requiresTool;
		class_5321<class_2248> key;

		public static class_2251 method_9637() { return new class_2251(); }

		public class_2251 method_9632(float strength) { this.strength = strength; return this; }

		public class_2251 method_29292() { requiresTool = true; return this; }

		public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
	}
}
