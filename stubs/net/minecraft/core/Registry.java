// Stand-in for Minecraft's Registry: ids to values, in the order they were registered.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * Unlike Minecraft's registries, this one is never frozen.
     */
    public <V extends T> V register(Identifier id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key.identifier());
        byId.put(id, value);
        // A value registered again under a new id takes that id here; Minecraft refuses a
        // duplicate value.
        ids.put(value, id);
        return value;
    }

    /** The value under id, or null. */
    public T getValue(Identifier id) {
        return byId.get(id);
    }

    /** The id of a registered value, or null. */
    public Identifier getKey(T value) {
        return ids.get(value);
    }

    public boolean containsKey(Identifier id) {
        return byId.containsKey(id);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> elementKey) {
        T value = byId.get(elementKey.identifier());
        if (value == null) throw new IllegalStateException("Missing element " + elementKey);
        return new Holder.Reference<>(elementKey, () -> value);
    }
}
