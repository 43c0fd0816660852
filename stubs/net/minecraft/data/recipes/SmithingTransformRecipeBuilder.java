// Stand-in for Minecraft's SmithingTransformRecipeBuilder: written as minecraft:smithing_transform.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final JsonObject json = Criterion.json("type", "minecraft:smithing_transform");
    private final RecipeCategory category;
    private final RecipeUnlockAdvancementBuilder advancement = new RecipeUnlockAdvancementBuilder();

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        SmithingTransformRecipeBuilder builder = new SmithingTransformRecipeBuilder(category);
        builder.json.add("template", Ingredient.CODEC.encode(template));
        builder.json.add("base", Ingredient.CODEC.encode(base));
        builder.json.add("addition", Ingredient.CODEC.encode(addition));
        builder.json.add("result", ItemStackTemplate.CODEC.encode(new ItemStackTemplate(result)));
        return builder;
    }

    private SmithingTransformRecipeBuilder(RecipeCategory category) {
        this.category = category;
    }

    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        advancement.unlockedBy(name, criterion);
        return this;
    }

    /** A name without a namespace is in minecraft's, as Identifier.parse reads it. */
    public void save(RecipeOutput output, String name) {
        // Saves even without criteria; Minecraft's throws for a recipe with no way of being
        // unlocked.
        var key = ResourceKey.create(Registries.RECIPE, Identifier.parse(name));
        output.accept(key, json, advancement.build(output, key, category));
    }
}
