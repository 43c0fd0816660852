/*
 * Bundles the four stacks a gilded smithing recipe tests and exposes them by index 0 to 3, in the
 * order template, base, base_added, ingredient.
 */
package com.melvofen.toolsntiers.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record GildedSmithingRecipeInput(ItemStack template, ItemStack base, ItemStack base_added, ItemStack ingredient) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return switch (index) {
            case 0 -> this.template;
            case 1 -> this.base;
            case 2 -> this.base_added;
            case 3 -> this.ingredient;
            // Any index outside 0 to 3 throws instead of returning an empty stack.
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + index);
        };
    }

    @Override
    public int size() {
        return 4;
    }

    public boolean isEmpty() {
        // Returns true only when all four stacks are empty; a single filled slot makes it false.
        return this.template.isEmpty() && this.base.isEmpty() && this.base_added.isEmpty() && this.ingredient.isEmpty();
    }
}
