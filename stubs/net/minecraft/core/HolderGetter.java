// Stand-in for Minecraft's HolderGetter: finds a registered element or a tag by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    /** Fails on a key that was never registered. */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);

    /**
     * Any tag gives a set here, even one that was never defined; Minecraft throws on a missing
     * tag.
     */
    default HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet.Named<>(tag);
    }
}
