/*
 * Builds one GildedSmithingRecipe for data generation. The constructor captures the template,
 * base, added-base and extra ingredients along with the result and category. unlockedBy and group
 * then adjust the unlock advancement and the recipe-book group. save reads every field at the
 * moment it runs, so those setters must be called before it. showNotification stays true because
 * no method here changes it.
 */
package com.melvofen.toolsntiers.datagen.builders;

import com.melvofen.toolsntiers.recipe.GildedSmithingRecipe;

import java.util.Objects;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeUnlockAdvancementBuilder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

import org.jspecify.annotations.Nullable;

public class GildedSmithingRecipeBuilder implements RecipeBuilder {
    protected final Ingredient templateItem;
    protected final Ingredient baseItem;
    protected final Ingredient baseAddedItem;
    protected final Ingredient ingredient;
    protected final ItemStackTemplate result;
    protected final RecipeCategory category;
    protected boolean showNotification = true;
    protected final RecipeUnlockAdvancementBuilder advancementBuilder;
    protected String group = "";


    public GildedSmithingRecipeBuilder(Ingredient templateItem, Ingredient baseItem, Ingredient baseAddedItem, Ingredient ingredient, ItemStackTemplate result, RecipeCategory category) {
        this.templateItem = templateItem;
        this.baseItem = baseItem;
        this.baseAddedItem = baseAddedItem;
        this.ingredient = ingredient;
        this.result = result;
        this.category = category;
        // Each builder gets its own advancement builder, so criteria added to one recipe never
        // carry over to another.
        this.advancementBuilder = new RecipeUnlockAdvancementBuilder();
    }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.advancementBuilder.unlockedBy(name, criterion);
        return this;
    }

    public RecipeBuilder group(@Nullable String groupName) {
        // A null group is stored as the empty string, so save never passes null into the book
        // info.
        this.group = Objects.requireNonNullElse(groupName, "");
        return this;
    }

    public ResourceKey<Recipe<?>> defaultId() {
        // The key comes from the result item alone, so two builders with the same result get the
        // same default key unless save receives a distinct key.
        return RecipeBuilder.getDefaultRecipeId(this.result);
    }

    public void save(RecipeOutput recipeOutput, ResourceKey<Recipe<?>> resourceKey) {
        GildedSmithingRecipe recipe = new GildedSmithingRecipe(
                RecipeBuilder.createCraftingCommonInfo(this.showNotification),
                new GildedSmithingRecipe.GildedSmithingBookInfo(
                        RecipeBuilder.determineCraftingBookCategory(this.category),
                        this.group),
                this.templateItem,
                this.baseItem,
                this.baseAddedItem,
                this.ingredient,
                this.result);
        // The advancement is always built under RecipeCategory.MISC, whatever this.category holds;
        // the category only feeds the crafting-book category above.
        recipeOutput.accept(resourceKey, recipe, this.advancementBuilder.build(recipeOutput, resourceKey, RecipeCategory.MISC));
    }
}
