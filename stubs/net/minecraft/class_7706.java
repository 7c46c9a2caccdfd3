// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

public final class class_7706 {
	/**
	 * Only two vanilla tab keys here.
	 */
	public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("minecraft", "functional_blocks"));
	public static final class_5321<class_1761> field_40198 = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("minecraft", "redstone_blocks"));
}
