// Stand-in for Minecraft's RecipeUnlockAdvancementBuilder: a recipe's advancement recipes/<category>/.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public class RecipeUnlockAdvancementBuilder {
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public void unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
    }

    /** Unlocked by having the recipe or by any one of the criteria. */
    public AdvancementHolder build(RecipeOutput output, ResourceKey<Recipe<?>> recipe, RecipeCategory category) {
        String id = recipe.identifier().toString();
        JsonObject json = JsonParser.parseString("""
                {"parent": "minecraft:recipes/root", "criteria": {"has_the_recipe": {"trigger": "minecraft:recipe_unlocked",
                "conditions": {"recipe": "%s"}}}, "requirements": [["has_the_recipe"]], "rewards": {"recipes": ["%s"]}}""".formatted(id, id)).getAsJsonObject();
        criteria.forEach((name, criterion) -> {
            json.getAsJsonObject("criteria").add(name, criterion.toJson());
            json.getAsJsonArray("requirements").get(0).getAsJsonArray().add(name);
        });
        return new AdvancementHolder(recipe.identifier().withPrefix("recipes/" + category.name().toLowerCase() + "/"), new Advancement(json));
    }
}
