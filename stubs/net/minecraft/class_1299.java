// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

public final class class_1299<T extends class_1297> {
	public static final class_1299<class_8113.class_8123> field_42457 = new class_1299<>();
}
