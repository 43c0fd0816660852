// Working replacement for Mojang's MapCodec: reads and writes some of the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract void encode(A value, JsonObject into);

    /**
     * Throws on a missing or bad field, unlike Mojang's MapCodec, which reads through DynamicOps
     * and returns a DataResult.
     */
    public abstract A decode(JsonObject from);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> decode(Codec.object(json)));
    }

    /** One named field; without a default value the field is required. */
    static <A> MapCodec<A> field(String name, Codec<A> codec, A defaultValue) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) {
                if (defaultValue == null || !defaultValue.equals(value)) into.add(name, codec.encode(value));
            }

            public A decode(JsonObject from) {
                JsonElement json = from.get(name);
                if (json == null) {
                    if (defaultValue == null) throw new IllegalArgumentException("No key " + name + " in " + from);
                    return defaultValue;
                }
                return codec.decode(json);
            }
        };
    }
}
