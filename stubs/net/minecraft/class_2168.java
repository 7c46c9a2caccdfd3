// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

import java.util.function.*;
import net.minecraft.server.*;

public record class_2168(MinecraftServer method_9211, class_1297 method_9228, class_12094 method_75037, Consumer<class_2561> output) {
	/**
	 * broadcastToOps is ignored and feedback always reaches this source's output; Minecraft also
	 * relays the feedback to other operators when it is true.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get()); }

	public void method_9213(class_2561 error) { output.accept(class_2561.method_43473().method_10852(error).method_27692(class_124.field_1061)); }
}
