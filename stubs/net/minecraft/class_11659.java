// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659).
package net.minecraft;

import java.util.*;

/**
 * Records each label's position and text only, and draws nothing.
 */
public class class_11659 {
	public final List<Label> labels = new ArrayList<>();

	public record Label(class_243 pos, class_2561 text) {}

	public void method_73482(class_4587 matrices, class_243 pos, int yOffset, class_2561 text, boolean notSneaking, int light, double squaredDistance, class_12075 cameraState) {
		labels.add(new Label(pos, text));
	}
}
