// Stand-in for Minecraft's RecipeBuilder: a recipe being built, saved under its result's id or another.
package net.minecraft.data.recipes;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    void save(RecipeOutput output, ResourceKey<Recipe<?>> key);

    /** A name without a namespace is in minecraft's, as Identifier.parse reads it. */
    default void save(RecipeOutput output, String name) {
        // No check against the default id here; Minecraft's throws when the name equals the
        // result's default recipe id.
        save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(name)));
    }

    static ResourceKey<Recipe<?>> getDefaultRecipeId(ItemStackTemplate result) {
        return ResourceKey.create(Registries.RECIPE, BuiltInRegistries.ITEM.getKey(result.item()));
    }

    static Recipe.CommonInfo createCraftingCommonInfo(boolean showNotification) {
        return new Recipe.CommonInfo(showNotification);
    }

    static CraftingBookCategory determineCraftingBookCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> CraftingBookCategory.BUILDING;
            case TOOLS -> CraftingBookCategory.EQUIPMENT;
            default -> CraftingBookCategory.MISC;
        };
    }
}
