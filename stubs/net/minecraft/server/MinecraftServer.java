// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.*;
import java.io.*;
import java.nio.file.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.minecraft.*;

public class MinecraftServer {
	private final class_3218 overworld;
	private final class_3324 playerManager = new class_3324();
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public MinecraftServer(Path worldFolder) throws IOException {
		overworld = new class_3218(this, worldFolder);
		// Registry access and environment are null here; Fabric passes both.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
	}

	public class_3218 method_30002() { return overworld; }

	public class_3324 method_3760() { return playerManager; }
}
