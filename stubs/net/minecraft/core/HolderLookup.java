// Stand-in for Minecraft's HolderLookup: the registries that data generation reads.
package net.minecraft.core;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<? extends T>> key();
    }

    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

        /** A provider over the given lookups; asking for any other registry fails. */
        static Provider create(List<? extends RegistryLookup<?>> lookups) {
            return new Provider() {
                @SuppressWarnings("unchecked")
                public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                    return (RegistryLookup<T>) lookups.stream().filter(lookup -> lookup.key().equals(key)).findFirst()
                            .orElseThrow(() -> new IllegalStateException("Missing registry: " + key.identifier()));
                }
            };
        }
    }
}
