// Stand-in for Minecraft's ClientLevel: the client's copy of the world; it holds no recipes.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final RecipeAccess recipes = new RecipeAccess() {
    };

    @Override
    public boolean isClientSide() {
        return true;
    }

    @Override
    public RecipeAccess recipeAccess() {
        return recipes;
    }
}
