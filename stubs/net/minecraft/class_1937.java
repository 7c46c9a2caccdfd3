// Stand-in for Minecraft's World (class_1937): block states (null is air), block entities and entities; sounds go to soundLog.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;

public abstract class class_1937 implements class_1922 {
	final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	final Map<UUID, class_1297> entities = new LinkedHashMap<>();
	public Consumer<String> soundLog = sound -> {};

	public boolean method_8608() { return false; }

	public abstract MinecraftServer method_8503();

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
	}

	public class_1657 method_18470(UUID uuid) { return entities.get(uuid) instanceof class_1657 player ? player : null; }

	public class_1297 method_8469(int id) { return entities.values().stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }

	public class_1297 method_66347(UUID uuid) { return entities.get(uuid); }

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		soundLog.accept("sound " + sound.id() + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " pitch " + pitch);
	}

	public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

	/** A block entity stays while only a property of its block changes; another block or air replaces it. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = state == null ? blocks.remove(pos) : blocks.put(pos, state);
		if (old != null && (state == null || old.method_26204() != state.method_26204())) {
			old.method_26204().method_9536(old, (class_3218) this, pos, false);
			blockEntities.remove(pos);
		}
		if (state != null && !blockEntities.containsKey(pos) && state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			blockEntity.field_11863 = this;
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	/** Nothing here reacts to neighbour updates: power is read from the block state when asked. */
	public void method_8408(class_2338 pos, class_2248 block) {}

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		entities.put(entity.uuid, entity);
		return true;
	}

	/** One game tick: each block entity's ticker, with its block's state as it is now. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
			class_2680 state = blocks.get(blockEntity.pos);
			if (blockEntities.get(blockEntity.pos) == blockEntity && state.method_26204() instanceof class_2343 provider) {
				class_5558 ticker = provider.method_31645(this, state, blockEntity.type);
				if (ticker != null) ticker.tick(this, blockEntity.pos, state, blockEntity);
			}
		}
	}
}
