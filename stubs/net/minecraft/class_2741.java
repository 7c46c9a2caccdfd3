// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

public final class class_2741 {
	public static final class_2758 field_12511 = new class_2758("power", 0, 15);
}
