// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

public class class_2586 {
	final class_2591<?> type;
	final class_2338 pos;
	protected class_1937 field_11863;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos;
	}

	/** The stand-in world saves every block entity when it saves, so there is nothing to mark. */
	public void method_5431() {}

	protected void method_11014(class_11368 view) {}

	protected void method_11007(class_11372 view) {}
}
