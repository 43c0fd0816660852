// Stand-in for Minecraft's RecipePropertySet: the items that any of its ingredients accepts.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record RecipePropertySet(List<Ingredient> ingredients) {
    public static RecipePropertySet create(List<Ingredient> ingredients) {
        return new RecipePropertySet(List.copyOf(ingredients));
    }

    public boolean test(ItemStack stack) {
        return ingredients.stream().anyMatch(ingredient -> ingredient.test(stack));
    }
}
