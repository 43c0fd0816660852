// Stand-in for Minecraft's ShapedRecipeBuilder: a keyed pattern, written as minecraft:crafting_shaped.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemStackTemplate result;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final RecipeUnlockAdvancementBuilder advancement = new RecipeUnlockAdvancementBuilder();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = new ItemStackTemplate(result.asItem(), count);
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * A repeated symbol replaces the earlier one here; Minecraft's throws.
     */
    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.add(String.valueOf(symbol), Ingredient.CODEC.encode(Ingredient.of(item)));
        return this;
    }

    @Override
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        advancement.unlockedBy(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, RecipeBuilder.getDefaultRecipeId(result));
    }

    /**
     * Checks nothing; Minecraft's throws when no unlock criterion was given or when pattern
     * symbols and defined keys don't match.
     */
    @Override
    public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
        JsonObject json = Criterion.json("type", "minecraft:crafting_shaped");
        json.addProperty("category", RecipeBuilder.determineCraftingBookCategory(category).name().toLowerCase());
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", ItemStackTemplate.CODEC.encode(result));
        output.accept(id, json, advancement.build(output, id, category));
    }
}
