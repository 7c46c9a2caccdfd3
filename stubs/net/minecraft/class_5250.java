// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final String content;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = class_2583.field_24360;

	class_5250(String content) { this.content = content; }

	public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }

	public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

	/**
	 * Sets only the formatting's colour, while the game also applies bold, italic and other
	 * formats.
	 */
	public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_36139(formatting.color)); }

	public class_5250 method_10862(class_2583 style) { this.style = style; return this; }

	public class_2583 method_10866() { return style; }

	public List<class_2561> method_10855() { return siblings; }

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(content);
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
