// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

import java.util.*;
import java.util.function.*;

public record class_1761(Supplier<class_1799> icon, class_2561 name, class_7914 collector) {
	public interface class_7914 { void accept(Object displayContext, class_7704 entries); }

	public static class class_7704 {
		/**
		 * Holds blocks as given, where the game's entries hold item stacks.
		 */
		public final List<class_2248> items = new ArrayList<>();

		public void method_45421(class_2248 item) { items.add(item); }
	}

	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_2561 name;
		private class_7914 collector = (context, entries) -> {};

		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

		public class_7913 method_47321(class_2561 name) { this.name = name; return this; }

		public class_7913 method_47317(class_7914 collector) { this.collector = collector; return this; }

		public class_1761 method_47324() { return new class_1761(icon, name, collector); }
	}
}
