// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	void write(JsonObject json, O value) { json.add(field.name(), field.codec().encode(getter.apply(value))); }

	F read(JsonElement json) {
		JsonElement member = json.getAsJsonObject().get(field.name());
		return member != null ? field.codec().decode(member) : field.fallback();
	}

	public static final class Instance<O> {
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
			return Codec.of(value -> {
				JsonObject json = new JsonObject();
				a.write(json, value);
				b.write(json, value);
				c.write(json, value);
				return json;
			}, json -> constructor.apply(a.read(json), b.read(json), c.read(json)));
		}
	}
}
