// Stand-in for Minecraft's ResultContainer: the one result stack, and the recipe that made it.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ResultContainer implements Container {
    private ItemStack result = ItemStack.EMPTY;
    private RecipeHolder<?> recipeUsed;

    @Override
    public int getContainerSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int slot) {
        return result;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        result = stack;
    }

    public void setRecipeUsed(RecipeHolder<?> recipe) {
        recipeUsed = recipe;
    }

    /** Unlocks the recipe used for the player (the host's recipe book is not kept here). */
    public void awardUsedRecipes(Player player, List<ItemStack> items) {
        // The items are ignored and no crafted-recipe trigger fires here, unlike Minecraft.
        if (recipeUsed != null) player.awardRecipe(recipeUsed);
    }
}
