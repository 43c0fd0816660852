// Stand-in for Minecraft's ItemPredicate: the items (listed, or a tag) a criterion matches, as JSON.
package net.minecraft.advancements.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(JsonObject json) {
    public static class Builder {
        private String items;

        public static Builder item() {
            return new Builder();
        }

        /** One item, looked up in items (an item not there fails). */
        public Builder of(HolderGetter<Item> items, ItemLike item) {
            this.items = items.getOrThrow(ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(item.asItem()))).key().identifier().toString();
            return this;
        }

        public Builder of(HolderGetter<Item> items, TagKey<Item> tag) {
            this.items = "#" + items.getOrThrow(tag).key().location();
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(Criterion.json("items", items));
        }
    }
}
