// Stand-in for Minecraft's RecipeOutput: takes each recipe saved, with its unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    /** A recipe already as JSON, as the vanilla builders give theirs here. */
    void accept(ResourceKey<Recipe<?>> key, JsonObject recipe, AdvancementHolder advancement);

    /** Written through its own serializer, "type" being the id that serializer is registered under. */
    @SuppressWarnings("unchecked")
    default void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, AdvancementHolder advancement) {
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
        ((MapCodec<Recipe<?>>) recipe.getSerializer().codec()).encode(recipe, json);
        accept(key, json, advancement);
    }
}
