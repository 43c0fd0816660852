/*
 * Registers the gilded smithing recipe serializer and recipe type under the toolsntiers namespace
 * through deferred registers. The holders stay unresolved until register has attached both
 * registers to the mod event bus and registration has run.
 */
package com.melvofen.toolsntiers.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "toolsntiers");
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "toolsntiers");

    /**
     * The serializer is built from the recipe's two codecs. It shares the id gilded_smithing with
     * the type below, which works because the two live in different registries.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<GildedSmithingRecipe>> GILDED_SMITHING_RECIPE =
        SERIALIZERS.register("gilded_smithing", () -> new RecipeSerializer<>(GildedSmithingRecipe.MAP_CODEC, GildedSmithingRecipe.STREAM_CODEC));

    public static final DeferredHolder<RecipeType<?>, RecipeType<GildedSmithingRecipe>> GILDED_SMITHING_TYPE =
            TYPES.register("gilded_smithing", RecipeType::simple);
    
    /**
     * Call this once with the mod event bus during setup; until then neither holder can be
     * resolved.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
