// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.*;

public class class_1297 {
	private static int lastId;
	private final int id = ++lastId;
	UUID uuid = UUID.randomUUID();
	class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private final class_2945 dataTracker;
	public class_270 team;

	public class_1297(class_1937 world) {
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		dataTracker = new class_2945(builder.values);
	}

	protected void method_5693(class_2945.class_9222 builder) {}

	public UUID method_5667() { return uuid; }

	public int method_5628() { return id; }

	public class_2945 method_5841() { return dataTracker; }

	public class_270 method_5781() { return team; }

	/**
	 * A registered entity counts as alive here only while its world's entity map holds it;
	 * Minecraft's isAlive checks only that the entity has not been removed.
	 */
	public boolean method_5805() { return world != null && world.entities.get(uuid) == this; }

	public class_243 method_19538() { return pos; }

	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

	public double method_5649(double x, double y, double z) {
		return (pos.x() - x) * (pos.x() - x) + (pos.y() - y) * (pos.y() - y) + (pos.z() - z) * (pos.z() - z);
	}

	public void method_31472() { if (method_5805()) world.entities.remove(uuid); }
}
