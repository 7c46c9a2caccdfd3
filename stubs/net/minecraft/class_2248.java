// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 {
	private final class_2689 stateManager;
	private class_2680 defaultState;

	/**
	 * Settings without a registry key are accepted here; Minecraft's block constructor fails when
	 * no key has been set.
	 */
	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690 builder = new class_2689.class_2690();
		method_9515(builder);
		stateManager = new class_2689(this, builder.properties);
		method_9590(stateManager.method_11664());
	}

	protected void method_9515(class_2689.class_2690 builder) {}

	protected final void method_9590(class_2680 state) { defaultState = state; }

	public final class_2680 method_9564() { return defaultState; }

	public class_2689 method_9595() { return stateManager; }
}
