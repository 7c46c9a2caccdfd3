// Stand-in for Minecraft's DisplayEntity (class_8113).
package net.minecraft;

public abstract class class_8113 extends class_1297 {
	public class_8114 billboardMode;

	protected class_8113(class_1937 world) { super(world); }

	public void method_48847(class_8114 mode) { billboardMode = mode; }

	public enum class_8114 { field_42409 }

	public static class class_8123 extends class_8113 {
		private class_2561 text = class_2561.method_43473();

		/**
		 * Ignores type, which the game passes to the entity.
		 */
		public class_8123(class_1299<?> type, class_1937 world) { super(world); }

		public void method_48911(class_2561 text) { this.text = text; }

		public class_2561 method_48915() { return text; }
	}
}
