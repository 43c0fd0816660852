// Stand-in for Minecraft's RecipeCategory: where a recipe's unlock advancement is filed.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * Fewer than Minecraft's.
     */
    BUILDING_BLOCKS, TOOLS, MISC
}
