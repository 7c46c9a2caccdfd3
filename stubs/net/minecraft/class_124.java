// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
	field_1054(0xFFFF55), field_1060(0x55FF55), field_1061(0xFF5555);

	final int color;

	class_124(int color) { this.color = color; }
}
