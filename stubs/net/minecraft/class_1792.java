// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 {
	protected final class_1793 settings;

	/**
	 * Settings without a registry key are accepted here; Minecraft's Item constructor fails when
	 * no key has been set.
	 */
	public class_1792(class_1793 settings) { this.settings = settings; }

	public static class class_1793 {
		boolean blockPrefixedTranslationKey;
		class_5321<class_1792> key;

		public class_1793 method_63685() { blockPrefixedTranslationKey = true; return this; }

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
	}
}
