// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1297 {
	private final String name;

	protected class_1657(class_1937 world, UUID uuid, String name) {
		super(world);
		this.uuid = uuid;
		this.name = name;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
	}

	public class_2561 method_5477() { return class_2561.method_43470(name); }

	/**
	 * Only the team's prefix and suffix are applied; Minecraft's getDisplayName also adds a click
	 * event and hover details to the name.
	 */
	public class_2561 method_5476() { return team != null ? team.method_1198(method_5477()) : method_5477(); }
}
