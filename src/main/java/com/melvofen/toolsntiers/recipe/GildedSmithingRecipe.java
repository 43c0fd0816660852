/*
 * Defines a smithing-style recipe with four ingredient slots, matched against a
 * GildedSmithingRecipeInput and read from data through MAP_CODEC or from the network through
 * STREAM_CODEC. Both codecs feed the same seven-argument constructor, so a field added to one must
 * also be added to the other and to the constructor, in the same position. Matching runs only on a
 * server level, and the output is built from the result template and the base stack. The
 * serializer and type are looked up through ModRecipes, and placementInfo is built on first
 * request and then cached.
 */
package com.melvofen.toolsntiers.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.TransmuteRecipe;
import net.minecraft.world.level.Level;

/**
 * This whole class is a re-creation of vanilla's SmithingTransformRecipe with a subtle change:
 * this one uses 4 item Ingredients instead of 3.
 * The result keeps the components of the Base item.
 */
public class GildedSmithingRecipe implements Recipe<GildedSmithingRecipeInput> {

    /**
     * Data form: the common and book info fields sit flat beside five named fields (template,
     * base, base_added, ingredient and result). The group order must match the constructor's
     * parameter order because apply passes the values by position.
     */
    public static final MapCodec<GildedSmithingRecipe> MAP_CODEC = RecordCodecBuilder.mapCodec(
            inst -> inst.group(
                            Recipe.CommonInfo.MAP_CODEC.forGetter(recipe -> recipe.commonInfo),
                            GildedSmithingBookInfo.MAP_CODEC.forGetter(recipe -> recipe.bookInfo),
                            Ingredient.CODEC.fieldOf("template").forGetter(recipe -> recipe.template),
                            Ingredient.CODEC.fieldOf("base").forGetter(recipe -> recipe.base),
                            Ingredient.CODEC.fieldOf("base_added").forGetter(recipe -> recipe.base_added),
                            Ingredient.CODEC.fieldOf("ingredient").forGetter(recipe -> recipe.ingredient),
                            ItemStackTemplate.CODEC.fieldOf("result").forGetter(recipe -> recipe.result)
                    )
                    .apply(inst, GildedSmithingRecipe::new)
    );
    /**
     * Network form: each codec and getter pair is written and read in this order, and the
     * constructor reference receives the values in the same order. Reordering any pair breaks
     * decoding unless client and server change together.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GildedSmithingRecipe> STREAM_CODEC = StreamCodec.composite(
            Recipe.CommonInfo.STREAM_CODEC,
            recipe -> recipe.commonInfo,
            GildedSmithingBookInfo.STREAM_CODEC,
            recipe -> recipe.bookInfo,
            Ingredient.CONTENTS_STREAM_CODEC,
            recipe -> recipe.template, 
            Ingredient.CONTENTS_STREAM_CODEC,
            recipe -> recipe.base,
            Ingredient.CONTENTS_STREAM_CODEC,
            recipe -> recipe.base_added,
            Ingredient.CONTENTS_STREAM_CODEC,
            recipe -> recipe.ingredient,
            ItemStackTemplate.STREAM_CODEC,
            recipe -> recipe.result,
            GildedSmithingRecipe::new
    );
    /**
     * Display and notification settings live in commonInfo and bookInfo; here only
     * showNotification and group read them.
     */
    private final Recipe.CommonInfo commonInfo;
    private final GildedSmithingBookInfo bookInfo;
    /**
     * Each Ingredient tests the input stack of the same role in matches, and all four must accept
     * for a match.
     */
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient base_added;
    private final Ingredient ingredient;
    /**
     * The result is a template, not a stack, so assemble produces a fresh ItemStack for each
     * craft.
     */
    private final ItemStackTemplate result;
    /**
     * Stays null until placementInfo first runs, which is why it is not final.
     */
    private PlacementInfo info;

    public GildedSmithingRecipe(
            Recipe.CommonInfo commonInfo,
            GildedSmithingBookInfo bookInfo,
            Ingredient template,
            Ingredient base,
            Ingredient base_added,
            Ingredient ingredient,
            ItemStackTemplate result
    ) {
        this.commonInfo = commonInfo;
        this.bookInfo = bookInfo;
        this.template = template;
        this.base = base;
        this.base_added = base_added;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean matches(GildedSmithingRecipeInput input, Level level) {
        // On a client level this always returns false, so recipe lookups made there come back
        // empty. The menu only looks recipes up on a ServerLevel.
        if (level.isClientSide()) {
            return false;
        } else {
            // Each Ingredient is tested against the slot of the same role, and && stops at the
            // first one that rejects.
            return this.template.test(input.template()) && this.base.test(input.base()) && this.base_added.test(input.base_added()) && this.ingredient.test(input.ingredient());
        }
    }

    @Override
    public ItemStack assemble(GildedSmithingRecipeInput input) {
        // Only the upper base stack is passed in, so only its components are carried over; the
        // base_added stack contributes nothing to the output.
        return TransmuteRecipe.createWithOriginalComponents(this.result, input.base());
    }

    @Override
    public boolean showNotification() {
        return this.commonInfo.showNotification();
    }

    @Override
    public String group() {
        return this.bookInfo.group();
    }

    @Override
    public RecipeSerializer<? extends Recipe<GildedSmithingRecipeInput>> getSerializer() {
        // The holder is resolved at call time, so this works only after ModRecipes has been
        // registered with the mod event bus.
        return ModRecipes.GILDED_SMITHING_RECIPE.get();
    }

    @Override
    public RecipeType<? extends Recipe<GildedSmithingRecipeInput>> getType() {
        return ModRecipes.GILDED_SMITHING_TYPE.get();
    }

    @Override
    public PlacementInfo placementInfo() {
        // Built once and reused. The list order (template, base, base_added, ingredient) matches
        // the index order of GildedSmithingRecipeInput.getItem.
        if (this.info == null) {
            this.info = PlacementInfo.create(List.of(this.template, this.base, this.base_added, this.ingredient));
        }

        return this.info;
    }

    /**
     * Pairs a crafting book category with a group string. category() exposes the record field
     * under the name that BookInfo requires.
     */
    public record GildedSmithingBookInfo(CraftingBookCategory craftingBookCategory, String group) implements Recipe.BookInfo<CraftingBookCategory> {
        /**
         * MISC is passed to the BookInfo map codec as the default category.
         */
        public static final MapCodec<GildedSmithingBookInfo> MAP_CODEC = Recipe.BookInfo.mapCodec(CraftingBookCategory.CODEC, CraftingBookCategory.MISC, GildedSmithingBookInfo::new);
        public static final StreamCodec<RegistryFriendlyByteBuf, GildedSmithingBookInfo> STREAM_CODEC = Recipe.BookInfo.streamCodec(CraftingBookCategory.STREAM_CODEC, GildedSmithingBookInfo::new);

        @Override
        public CraftingBookCategory category() {
            return this.craftingBookCategory;
        }
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        // Always returns the misc crafting tab, whatever category bookInfo holds.
        return RecipeBookCategories.CRAFTING_MISC;
    }
}
