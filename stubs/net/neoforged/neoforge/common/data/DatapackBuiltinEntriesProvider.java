// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes the built registries' elements.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<List<Registry<?>>> built;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder) {
        this.output = output;
        this.built = registries.thenApply(builder::build);
        this.registries = registries.thenCombine(built, (base, added) -> new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                for (Registry<?> registry : added) if (registry.key().equals(key)) return (HolderLookup.RegistryLookup<T>) registry;
                return base.lookupOrThrow(key);
            }
        });
    }

    /** The given lookup with the built registries. */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    /** Each element to data/<ns>/<registry folder>/<path>.json. */
    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Writes every key of each built registry and returns at once without waiting for the
        // saves; NeoForge's provider writes only the given mods' namespaces, encodes each element
        // with its registry's codec, and completes when all writes do.
        for (Registry<?> registry : built.join()) {
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, Registries.elementsDirPath(registry.key()));
            registry.keySet().forEach(id -> DataProvider.saveStable(cache, toJson(registry.getValue(id)), paths.json(id)));
        }
        return CompletableFuture.completedFuture(null);
    }

    private static JsonObject toJson(Object element) {
        if (element instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (element instanceof PlacedFeature feature) return feature.toJson();
        return ((BiomeModifier) element).toJson();
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
