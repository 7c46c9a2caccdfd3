// Stand-in for Minecraft's EntityArgumentType (class_2186).
package net.minecraft;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public final class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() { return new class_2186(); }

	@Override
	public String parse(String word) { return word; }

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		class_3222 player = context.getSource().method_9211().method_3760().method_14566(context.getArgument(name, String.class));
		if (player == null) throw new CommandSyntaxException("No player was found");
		return player;
	}
}
