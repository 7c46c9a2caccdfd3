// Stand-in for Minecraft's EntityRenderer (class_897).
package net.minecraft;

public class class_897<T extends class_1297> {
	protected final class_898 field_4676;

	public class_897(class_898 dispatcher) { field_4676 = dispatcher; }

	public class_327 method_3932() { return field_4676.textRenderer; }

	public void method_3926(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
		if (state.displayName != null) {
			queue.method_73482(matrices, state.field_53338, 0, state.displayName, !state.field_53334, state.field_61820, state.field_53332, cameraState);
		}
	}
}
