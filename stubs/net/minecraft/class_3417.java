// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_18311 = sound("block.note_block.hat");
	public static final class_6880<class_3414> field_14725 = sound("block.note_block.pling");

	/**
	 * Wraps the event directly, not as a registered entry.
	 */
	private static class_6880<class_3414> sound(String path) { return new class_6880<>(new class_3414(class_2960.method_60655("minecraft", path))); }
}
