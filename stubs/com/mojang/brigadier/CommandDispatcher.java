// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	/** Each word goes to the first usable child that takes it; else the argument's parse error or "Unknown or incomplete command". */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			CommandSyntaxException error = null;
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : node.children) {
				if (next != null || !child.requirement.test(source)) continue;
				if (child.type == null) {
					if (child.name.equals(word)) next = child;
					continue;
				}
				try {
					arguments.put(child.name, child.type.parse(word));
					next = child;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null) throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command");
			node = next;
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
