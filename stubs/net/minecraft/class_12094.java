// Stand-in for Minecraft's PermissionLevel (class_12094).
package net.minecraft;

public record class_12094(int level) {
	public static final class_12094 field_63198 = new class_12094(2);

	public boolean hasPermission(class_12087 permission) {
		return permission instanceof class_12087.class_12089 needed && level >= needed.level().level;
	}
}
