// Stand-in for Minecraft's AbstractTeam (class_270).
package net.minecraft;

public record class_270(String prefix, String suffix) {
	public class_5250 method_1198(class_2561 name) { return class_2561.method_43470(prefix).method_10852(name).method_27693(suffix); }
}
