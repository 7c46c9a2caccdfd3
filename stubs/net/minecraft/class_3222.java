// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import java.nio.charset.*;
import java.util.*;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world, String name) {
		// The UUID is always the offline-mode one derived from the name; Minecraft uses that only
		// in offline mode and otherwise takes it from the account profile.
		super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
	}
}
