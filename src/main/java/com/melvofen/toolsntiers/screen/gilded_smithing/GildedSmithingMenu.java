/*
 * Runs the gilded smithing table screen, with four filtered input slots and one result slot laid
 * out through ItemCombinerMenu. When the inputs change, the server builds a
 * GildedSmithingRecipeInput, asks its recipe manager for a matching GildedSmithingRecipe and
 * places the assembled stack in the result slot. The client side never looks recipes up and relies
 * on the server's slot sync instead. A single-value DataSlot tells the client when all inputs are
 * filled but no result came out. Taking the result consumes one item from each input and plays the
 * smithing sound at the block.
 */
package com.melvofen.toolsntiers.screen.gilded_smithing;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipe;
import com.melvofen.toolsntiers.recipe.GildedSmithingRecipeInput;
import com.melvofen.toolsntiers.recipe.ModRecipes;
import com.melvofen.toolsntiers.screen.ModMenuTypes;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeAccess;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipePropertySet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Much of this is re-used from vanilla's SmithingMenu with some edits.
 */
public class GildedSmithingMenu extends ItemCombinerMenu {
    /**
     * Slot indices used by the slot definition and by inputSlots: 0 to 3 are inputs and 4 is the
     * result.
     */
    public static final int TEMPLATE_SLOT = 0;
    public static final int BASE_UPPER_SLOT = 1;
    public static final int BASE_LOWER_SLOT = 2;
    public static final int ADDITIONAL_SLOT = 3;
    public static final int RESULT_SLOT = 4;
    /**
     * Screen positions in pixels. The two base slots share x 26 and sit at y 39 and y 57, 18
     * apart, which centres them on the y 48 row used by the other slots.
     */
    public static final int TEMPLATE_SLOT_X_PLACEMENT = 8;
    public static final int BASE_SLOT_X_PLACEMENT = 26;
    public static final int ADDITIONAL_SLOT_X_PLACEMENT = 44;
    private static final int RESULT_SLOT_X_PLACEMENT = 98;
    public static final int SLOT_Y_PLACEMENT = 48;
    public static final int UPPER_SLOT_Y_PLACEMENT = 39;
    public static final int LOWER_SLOT_Y_PLACEMENT = 57;
    /**
     * Filters for the slot definitions below. A stack can enter a slot only if that slot's set
     * accepts it, regardless of whether any recipe exists for the full combination.
     */
    public static final RecipePropertySet GILDED_SMITHING_TEMPLATES = RecipePropertySet.create(
        List.of(
            Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get())
        )
    );
    public static final RecipePropertySet GILDED_SMITHING_BASE_MAIN = RecipePropertySet.create(
            List.of(
                    Ingredient.of(ModItems.OBSIDIAN_PICKAXE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SHOVEL.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SWORD.get()),
                    Ingredient.of(ModItems.OBSIDIAN_AXE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SPEAR.get()),
                    Ingredient.of(ModItems.OBSIDIAN_HOE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_HELMET.get()),
                    Ingredient.of(ModItems.OBSIDIAN_CHESTPLATE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_LEGGINGS.get()),
                    Ingredient.of(ModItems.OBSIDIAN_BOOTS.get()),
                    Ingredient.of(Items.NETHERITE_PICKAXE),
                    Ingredient.of(Items.NETHERITE_AXE),
                    Ingredient.of(Items.NETHERITE_SWORD),
                    Ingredient.of(Items.NETHERITE_SPEAR),
                    Ingredient.of(Items.NETHERITE_SHOVEL),
                    Ingredient.of(Items.NETHERITE_HOE),
                    Ingredient.of(Items.NETHERITE_HELMET),
                    Ingredient.of(Items.NETHERITE_CHESTPLATE),
                    Ingredient.of(Items.NETHERITE_LEGGINGS),
                    Ingredient.of(Items.NETHERITE_BOOTS)
            )
    );
    /**
     * Holds the same twenty items as GILDED_SMITHING_BASE_MAIN, so either base slot takes any of
     * the listed obsidian or netherite tools and armor.
     */
    public static final RecipePropertySet GILDED_SMITHING_BASE_ADDED = RecipePropertySet.create(
            List.of(
                    Ingredient.of(ModItems.OBSIDIAN_PICKAXE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SHOVEL.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SWORD.get()),
                    Ingredient.of(ModItems.OBSIDIAN_AXE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_SPEAR.get()),
                    Ingredient.of(ModItems.OBSIDIAN_HOE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_HELMET.get()),
                    Ingredient.of(ModItems.OBSIDIAN_CHESTPLATE.get()),
                    Ingredient.of(ModItems.OBSIDIAN_LEGGINGS.get()),
                    Ingredient.of(ModItems.OBSIDIAN_BOOTS.get()),
                    Ingredient.of(Items.NETHERITE_PICKAXE),
                    Ingredient.of(Items.NETHERITE_AXE),
                    Ingredient.of(Items.NETHERITE_SWORD),
                    Ingredient.of(Items.NETHERITE_SPEAR),
                    Ingredient.of(Items.NETHERITE_SHOVEL),
                    Ingredient.of(Items.NETHERITE_HOE),
                    Ingredient.of(Items.NETHERITE_HELMET),
                    Ingredient.of(Items.NETHERITE_CHESTPLATE),
                    Ingredient.of(Items.NETHERITE_LEGGINGS),
                    Ingredient.of(Items.NETHERITE_BOOTS)
            )
    );
    /**
     * Only echo shards fit the additional slot.
     */
    public static final RecipePropertySet GILDED_SMITHING_INGREDIENTS = RecipePropertySet.create(
            List.of(
                    Ingredient.of(Items.ECHO_SHARD)
            )
    );
    /**
     * Tells server from client: recipe lookup and the error flag run only when this is a
     * ServerLevel.
     */
    private final Level level;
    /**
     * Synced to the client. It is 1 when all four inputs hold items and no result was produced,
     * and 0 otherwise.
     */
    private final DataSlot hasRecipeError;

    /**
     * Takes the level from the player's own inventory.
     */
    public GildedSmithingMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        this(containerId, playerInventory, access, playerInventory.player.level());
    }

    public GildedSmithingMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access, Level level) {
        super(ModMenuTypes.GILDED_SMITHING_MENU.get(), containerId, playerInventory, access, createInputSlotDefinitions(level.recipeAccess()));
        this.level = level;
        this.hasRecipeError = DataSlot.standalone();
        // addDataSlot makes the value sync to the client, and it starts at 0.
        this.addDataSlot(this.hasRecipeError).set(0);
    }

    /**
     * The buffer is ignored. With ContainerLevelAccess.NULL, access.execute runs nothing, so
     * onTake plays no sound on this side.
     */
    public GildedSmithingMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf byteBuf) {
        this(containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    /**
     * The test lambdas decide which stacks each input slot accepts; the result slot is given no
     * filter.
     */
    private static ItemCombinerMenuSlotDefinition createInputSlotDefinitions(RecipeAccess recipeAccess) {
        return ItemCombinerMenuSlotDefinition.create()
                .withSlot(TEMPLATE_SLOT, TEMPLATE_SLOT_X_PLACEMENT, SLOT_Y_PLACEMENT, GILDED_SMITHING_TEMPLATES::test)
                .withSlot(BASE_UPPER_SLOT, BASE_SLOT_X_PLACEMENT, UPPER_SLOT_Y_PLACEMENT, GILDED_SMITHING_BASE_MAIN::test)
                .withSlot(BASE_LOWER_SLOT, BASE_SLOT_X_PLACEMENT, LOWER_SLOT_Y_PLACEMENT, GILDED_SMITHING_BASE_ADDED::test)
                .withSlot(ADDITIONAL_SLOT, ADDITIONAL_SLOT_X_PLACEMENT, SLOT_Y_PLACEMENT, GILDED_SMITHING_INGREDIENTS::test)
                .withResultSlot(RESULT_SLOT, RESULT_SLOT_X_PLACEMENT, SLOT_Y_PLACEMENT)
                .build();
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        stack.onCraftedBy(player, stack.getCount());
        // Runs before the shrink calls, so getRelevantItems still sees the stacks the result was
        // made from.
        this.resultSlots.awardUsedRecipes(player, this.getRelevantItems());
        // Each input loses one item per craft, including the template, so larger stacks allow
        // repeated crafts.
        this.shrinkStackInSlot(TEMPLATE_SLOT);
        this.shrinkStackInSlot(BASE_UPPER_SLOT);
        this.shrinkStackInSlot(BASE_LOWER_SLOT);
        this.shrinkStackInSlot(ADDITIONAL_SLOT);
        // Runs only when the access carries a level and position.
        this.access.execute((level, pos) -> {
            level.levelEvent(LevelEvent.SOUND_SMITHING_TABLE_USED, pos, 0);
        });
    }


    @Override
    protected boolean isValidBlock(BlockState state) {
        // The menu stays valid only while the block at the access position is the gilded smithing
        // table.
        return state.is(ModBlocks.GILDED_SMITHING_TABLE.get());
    }

    @Override
    public void createResult() {
        GildedSmithingRecipeInput input = this.createRecipeInput();
        Optional<RecipeHolder<GildedSmithingRecipe>> foundRecipe;
        // Only a ServerLevel looks up the recipe. On a client level the result is cleared here and
        // then refilled by the server's slot sync.
        if (level instanceof ServerLevel serverLevel) {
            foundRecipe = serverLevel.recipeAccess().getRecipeFor(ModRecipes.GILDED_SMITHING_TYPE.get(), input, serverLevel);
        } else {
            foundRecipe = Optional.empty();
        }
        // With a match, the assembled stack and its holder go into result slot 0. With none, both
        // are cleared so a stale output cannot be taken.
        foundRecipe.ifPresentOrElse((recipe) -> {
            ItemStack output = recipe.value().assemble(input);
            this.resultSlots.setRecipeUsed(recipe);
            this.resultSlots.setItem(0, output);
        }, () -> {
            this.resultSlots.setRecipeUsed(null);
            this.resultSlots.setItem(0, ItemStack.EMPTY);
        });
    }

    @Override
    public void slotsChanged(Container container) {
        // super recomputes the result first, so the check below sees the new state of the result
        // slot.
        super.slotsChanged(container);
        if (this.level instanceof ServerLevel) {
            // Example: a template, both bases and an echo shard are present but match no recipe,
            // so the result is empty and the flag is 1. Removing any input sets the flag back to
            // 0.
            boolean hasRecipeError = this.getSlot(TEMPLATE_SLOT).hasItem() && this.getSlot(BASE_UPPER_SLOT).hasItem() && this.getSlot(BASE_LOWER_SLOT).hasItem() && this.getSlot(ADDITIONAL_SLOT).hasItem() && !this.getSlot(this.getResultSlot()).hasItem();
            this.hasRecipeError.set(hasRecipeError ? 1 : 0);
        }
    }

    /**
     * Returns the four input stacks in slot order, for recipe awarding.
     */
    private List<ItemStack> getRelevantItems() {
        return List.of(this.inputSlots.getItem(TEMPLATE_SLOT), this.inputSlots.getItem(BASE_UPPER_SLOT), this.inputSlots.getItem(BASE_LOWER_SLOT), this.inputSlots.getItem(ADDITIONAL_SLOT));
    }

    private void shrinkStackInSlot(int slot) {
        ItemStack itemstack = this.inputSlots.getItem(slot);
        // Empty slots are skipped. Shrinking a one-item stack leaves it empty, and setItem writes
        // it back so the container registers the change.
        if (!itemstack.isEmpty()) {
            itemstack.shrink(1);
            this.inputSlots.setItem(slot, itemstack);
        }
    }

    /**
     * Maps slots 1 and 2 to base and base_added, matching the recipe's field order.
     */
    private GildedSmithingRecipeInput createRecipeInput() {
        return new GildedSmithingRecipeInput(this.inputSlots.getItem(TEMPLATE_SLOT), this.inputSlots.getItem(BASE_UPPER_SLOT), this.inputSlots.getItem(BASE_LOWER_SLOT), this.inputSlots.getItem(ADDITIONAL_SLOT));
    }

    public boolean hasRecipeError() {
        // Reads the synced value, where any positive value counts as an error.
        return this.hasRecipeError.get() > 0;
    }
}
