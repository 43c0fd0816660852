// Stand-in for Minecraft's KeyTagProvider: tags written as {"values": [...]}; an unknown key fails.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class KeyTagProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();
    private HolderLookup.RegistryLookup<T> registry;

    protected KeyTagProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + Registries.elementsDirPath(registryKey));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<T> tag) {
        return new TagAppender(tags.computeIfAbsent(tag, key -> new JsonArray()));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registry = lookupProvider.join().lookupOrThrow(registryKey);
        addTags(lookupProvider.join());
        tags.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(output, json, pathProvider.json(tag.location()));
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.identifier() + " - " + modId;
    }

    public class TagAppender {
        private final JsonArray values;

        TagAppender(JsonArray values) {
            this.values = values;
        }

        /**
         * Fails at once through getOrThrow; Minecraft's collects entries and reports missing
         * references when the provider runs.
         */
        public TagAppender add(ResourceKey<T> key) {
            values.add(registry.getOrThrow(key).key().identifier().toString());
            return this;
        }
    }
}
