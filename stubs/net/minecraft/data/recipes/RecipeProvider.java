// Stand-in for Minecraft's RecipeProvider; its Runner writes data/<ns>/recipe/ and their advancements.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(registries.lookupOrThrow(Registries.ITEM), item));
    }

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** The data provider; two recipes under one id fail the run. */
    public abstract static class Runner implements DataProvider {
        private final PackOutput output;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.output = output;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        /**
         * Builds and saves synchronously, returning a completed future; Minecraft's composes on
         * the registries future and returns the saves combined.
         */
        @Override
        public CompletableFuture<?> run(CachedOutput cache) {
            Set<ResourceKey<Recipe<?>>> saved = new HashSet<>();
            createRecipeProvider(registries.join(), new RecipeOutput() {
                @Override
                public void accept(ResourceKey<Recipe<?>> key, JsonObject recipe, AdvancementHolder advancement) {
                    if (!saved.add(key)) throw new IllegalStateException("Duplicate recipe " + key.identifier());
                    DataProvider.saveStable(cache, recipe, output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe").json(key.identifier()));
                    DataProvider.saveStable(cache, advancement.value().json(), output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement").json(advancement.id()));
                }
            }).buildRecipes();
            return CompletableFuture.completedFuture(null);
        }
    }
}
