// Stand-in for Minecraft's Holder: a value, and the registry key it stands under if it has one.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    static <T> Holder<T> direct(T value) {
        return new Holder<>() {
            public T value() { return value; }
            public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
        };
    }

    /** A holder that stands under a registry key; its value is read when asked for. */
    record Reference<T>(ResourceKey<T> key, Supplier<T> supplier) implements Holder<T> {
        public T value() { return supplier.get(); }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
