// Stand-in for Minecraft's Player: a named player standing at a position in a level.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private final List<RecipeHolder<?>> knownRecipes = new ArrayList<>();
    private final double x, y, z;

    public Player(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public double distanceToSqr(BlockPos pos) {
        return pos.distToCenterSqr(x, y, z);
    }

    public void awardRecipe(RecipeHolder<?> recipe) {
        if (!knownRecipes.contains(recipe)) knownRecipes.add(recipe);
    }

    public List<RecipeHolder<?>> getKnownRecipes() {
        return knownRecipes;
    }
}
