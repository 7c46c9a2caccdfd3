// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public record class_2583(Integer method_10973, boolean method_10984) {
	public static final class_2583 field_24360 = new class_2583(null, false);

	public class_2583 method_36139(int rgb) { return new class_2583(rgb, method_10984); }

	/**
	 * A null argument throws on unboxing here; Minecraft's Style keeps null as an unset bold flag.
	 */
	public class_2583 method_10982(Boolean bold) { return new class_2583(method_10973, bold); }
}
