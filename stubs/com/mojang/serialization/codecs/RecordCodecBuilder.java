// Working replacement for Mojang's RecordCodecBuilder: a record's fields, each a MapCodec with the
// getter that reads it, joined into one MapCodec by group(...).apply(...).
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function7;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    void encode(O value, JsonObject into) {
        codec.encode(getter.apply(value), into);
    }

    public static final class Instance<O> {
        /**
         * Only a seven-field group exists in this stub, unlike Mojang's RecordCodecBuilder, whose
         * Instance offers group overloads for one to sixteen fields.
         */
        public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(
                RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
                RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6,
                RecordCodecBuilder<O, T7> f7) {
            return new P7<>(f1, f2, f3, f4, f5, f6, f7);
        }
    }

    public record P7<O, T1, T2, T3, T4, T5, T6, T7>(
            RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
            RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6,
            RecordCodecBuilder<O, T7> f7) {
        public MapCodec<O> apply(Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, O> constructor) {
            return new MapCodec<>() {
                public void encode(O value, JsonObject into) {
                    f1.encode(value, into); f2.encode(value, into); f3.encode(value, into); f4.encode(value, into);
                    f5.encode(value, into); f6.encode(value, into); f7.encode(value, into);
                }

                public O decode(JsonObject from) {
                    return constructor.apply(f1.codec.decode(from), f2.codec.decode(from), f3.codec.decode(from),
                            f4.codec.decode(from), f5.codec.decode(from), f6.codec.decode(from), f7.codec.decode(from));
                }
            };
        }
    }
}
