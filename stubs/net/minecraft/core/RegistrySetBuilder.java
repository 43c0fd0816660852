// Stand-in for Minecraft's RegistrySetBuilder: registries filled by their bootstraps in added order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Runs the bootstraps; each sees base and the registries built before it. Any other registry is
     * empty, so getOrThrow fails on its keys. Returns the built registries.
     */
    public List<Registry<?>> build(HolderLookup.Provider base) {
        List<Registry<?>> built = new ArrayList<>();
        for (Entry<?> entry : entries) built.add(entry.run(built, base));
        return built;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        Registry<T> run(List<Registry<?>> built, HolderLookup.Provider base) {
            Registry<T> registry = new Registry<>(key);
            bootstrap.run(new BootstrapContext<>() {
                public Holder.Reference<T> register(ResourceKey<T> elementKey, T value) {
                    registry.register(elementKey.identifier(), value);
                    return registry.getOrThrow(elementKey);
                }

                @SuppressWarnings("unchecked")
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    for (Registry<?> other : built) if (other.key().equals(registryKey)) return (HolderGetter<S>) other;
                    try {
                        return base.lookupOrThrow(registryKey);
                    } catch (IllegalStateException missing) {
                        // A registry not yet built, including the one this bootstrap fills, comes
                        // back empty here, so its keys fail; Minecraft's builder lets them refer
                        // to values registered later.
                        return new Registry<>((ResourceKey<Registry<S>>) registryKey);
                    }
                }
            });
            return registry;
        }
    }
}
