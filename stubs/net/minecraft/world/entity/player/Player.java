// Stand-in for Minecraft's Player: a player standing at a position in a level, with the menu it has
// open.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private final List<RecipeHolder<?>> knownRecipes = new ArrayList<>();
    private final double x, y, z;
    /** The menu the player has open, or null. */
    public AbstractContainerMenu containerMenu;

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

    /** Only a server player opens menus (ServerPlayer). */
    public OptionalInt openMenu(MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void awardRecipe(RecipeHolder<?> recipe) {
        if (!knownRecipes.contains(recipe)) knownRecipes.add(recipe);
    }

    public List<RecipeHolder<?>> getKnownRecipes() {
        return knownRecipes;
    }
}
