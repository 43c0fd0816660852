// Working replacement for Mojang's serialization library (com.mojang.serialization), JSON only:
// a codec turns a value into gson JSON and back. Bad input is refused with an
// IllegalArgumentException that says what is wrong.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, json -> primitive(json).getAsString());
    Codec<Integer> INT = of(JsonPrimitive::new, json -> primitive(json).getAsInt());
    Codec<Float> FLOAT = of(JsonPrimitive::new, json -> primitive(json).getAsFloat());
    Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> {
        if (!primitive(json).isBoolean()) throw new IllegalArgumentException("Not a boolean: " + json);
        return json.getAsBoolean();
    });

    JsonElement encode(A value);

    /**
     * Works on gson JSON and throws IllegalArgumentException on bad input, unlike Mojang's Codec,
     * which decodes through DynamicOps and reports failure as a DataResult error.
     */
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        }, json -> {
            if (!json.isJsonArray()) throw new IllegalArgumentException("Not a list: " + json);
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return List.copyOf(list);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this, null);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(name, this, defaultValue);
    }

    private static JsonPrimitive primitive(JsonElement json) {
        if (json == null || !json.isJsonPrimitive()) throw new IllegalArgumentException("Not a primitive: " + json);
        return json.getAsJsonPrimitive();
    }

    static JsonObject object(JsonElement json) {
        if (json == null || !json.isJsonObject()) throw new IllegalArgumentException("Not a JSON object: " + json);
        return json.getAsJsonObject();
    }
}
