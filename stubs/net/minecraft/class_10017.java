// Stand-in for Minecraft's EntityRenderState (class_10017).
package net.minecraft;

public class class_10017 {
	public class_2561 displayName;
	public class_243 field_53338;
	public boolean field_53334;
	public int field_61820;
	public double field_53332;
}
