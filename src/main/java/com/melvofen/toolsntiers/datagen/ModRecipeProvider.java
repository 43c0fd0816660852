/*
 * Generates the crafting and smithing recipes for a tiered gear chain. Shaped crafting makes a
 * gilded smithing table and doubles three kinds of upgrade template. Vanilla smithing transforms
 * turn golden gear into reinforced gold gear, and reinforced gold gear into obsidian gear.
 * GildedSmithingRecipeBuilder then combines an obsidian piece, its netherite counterpart and an
 * echo shard into echo gear. The nested Runner is what the data generator holds: once the registry
 * future completes, it builds a ModRecipeProvider bound to a RecipeOutput, and buildRecipes pushes
 * every recipe into that shared output. Recipe names come either from the result item or from the
 * string given to save, so they must stay unique across the whole method.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.datagen.builders.GildedSmithingRecipeBuilder;
import com.melvofen.toolsntiers.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

/**
 * Subclass of the vanilla RecipeProvider that adds only buildRecipes. The shaped and has helpers
 * and the output field it writes through are all inherited from the parent.
 */
public class ModRecipeProvider extends RecipeProvider {
    /**
     * Takes two values supplied by Runner rather than built here: the registry lookup that the
     * inherited helpers resolve items through, and the RecipeOutput that every save call writes
     * to.
     */
    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        // The parent keeps both values, and buildRecipes later reads the output back as
        // this.output.
        super(registries, output);
    }

    /**
     * Connects the data generator to this provider. The parent Runner waits for the registry
     * lookup future, asks createRecipeProvider for a provider, runs its buildRecipes, and writes
     * the collected recipes under the given PackOutput.
     */
    public static class Runner extends RecipeProvider.Runner {
        /**
         * Protected, so only a subclass or code in this package can create it. The lookup arrives
         * as a future and is only read once that future completes.
         */
        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            // The parent stores the output location and the lookup future; this class keeps no
            // state of its own.
            super(output, lookupProvider);
        }

        /**
         * Called by the parent Runner after the registry future has completed, so the registries
         * passed in are ready when recipes are built.
         */
        @Override
        // Hands this mod's recipe provider to the data generator
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            // A fresh provider is made for each call and bound to the output the parent collects
            // into. The parent, not this method, then calls buildRecipes on it.
            return new ModRecipeProvider(registries, output);
        }

        /**
         * Label the data generator uses for this provider in its logs and cache bookkeeping. It
         * must differ from every other provider added to the same generator.
         */
        @Override
        public String getName() {
            return "ToolsNTiers Recipes";
        }
    }

    /**
     * Builds 44 recipes in four groups: 4 shaped crafting recipes, 10 transforms from golden gear
     * to reinforced gold gear, 10 from reinforced gold to obsidian, and 20 gilded recipes for echo
     * gear. The first shaped recipe rings five gold ingots and a smithing table above a row of
     * three echo shards. It gives one gilded smithing table and is unlocked by holding an echo
     * shard. That table item is the unlock trigger for all 20 gilded recipes, so it gates the top
     * tier in the recipe book.
     */
    @Override
    protected void buildRecipes() {

        // Recipe for gilded smithing table
        shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.GILDED_SMITHING_TABLE.get())
                .pattern("GGG")
                .pattern("GSG")
                .pattern("EEE")
                .define('E', Items.ECHO_SHARD)
                .define('G', Items.GOLD_INGOT)
                .define('S', Blocks.SMITHING_TABLE.asItem())
                .unlockedBy("has_echo_shard", has(Items.ECHO_SHARD))
                .save(this.output);


        //Upgrade Template Recipes
        shaped(RecipeCategory.MISC, ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .pattern("GBG")
                .pattern("GSG")
                .pattern("GGG")
                .define('G', Items.GOLD_INGOT)
                .define('S', ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get())
                .define('B', ModItems.BEDROCK_PIECE.get())
                .unlockedBy("has_gold_template", has(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()))
                .save(this.output);

        // Uses the same ring as the gold template recipe just above, with an obsidian shard in the
        // top middle instead of a bedrock piece. Seven gold ingots surround one obsidian template
        // and yield 2 templates, so each craft uses up one template and nets one more. No recipe
        // here makes this template from scratch. Its criterion, keyed has_gold_template as in the
        // gold recipe, fires when the player holds an obsidian template.
        shaped(RecipeCategory.MISC, ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .pattern("GOG")
                .pattern("GSG")
                .pattern("GGG")
                .define('G', Items.GOLD_INGOT)
                .define('S', ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get())
                .define('O', ModItems.OBSIDIAN_SHARD.get())
                .unlockedBy("has_gold_template", has(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()))
                .save(this.output);

        // The forge template doubling recipe swaps gold for diamonds. D marks seven diamonds, E
        // one echo shard in the top middle and S the template, so 1 template plus 7 diamonds and 1
        // echo shard gives 2 templates. Every gilded recipe below takes a forge template as its
        // first ingredient.
        shaped(RecipeCategory.MISC, ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .pattern("DED")
                .pattern("DSD")
                .pattern("DDD")
                .define('D', Items.DIAMOND)
                .define('S', ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get())
                .define('E', Items.ECHO_SHARD)
                .unlockedBy("has_gold_template", has(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()))
                .save(this.output);


        //Upgrade Recipes
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_HOE),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_HOE.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_hoe_smithing");


        // Each gold-tier transform has the same inputs apart from the base: one gold upgrade
        // template, the golden item and one bedrock piece. Only the base and output change from
        // recipe to recipe. The string passed to save becomes the recipe name instead of one
        // derived from the output, so it must not repeat any other name in this method.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_SHOVEL),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_SHOVEL.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_shovel_smithing");


        // Worked case: a golden axe in the base slot, with the gold template and a bedrock piece,
        // yields the reinforced gold axe. A vanilla smithing transform copies the base item's
        // components onto the result, so enchantments and a custom name on the golden axe carry
        // over.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_AXE),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_AXE.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_axe_smithing");


        // The unlock criterion watches for the bedrock piece, not the template or the golden item.
        // These recipes therefore appear in the recipe book as soon as a bedrock piece is held.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_PICKAXE),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_PICKAXE.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_pickaxe_smithing");


        // Ingredient.of with a single item matches only that item and ignores its components. A
        // golden spear fits whatever its damage or enchantments, but no other golden item does.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_SPEAR),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_SPEAR.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_spear_smithing");


        // Category TOOLS sets the recipe book group for the result, and the sword shares it with
        // every other gold-tier recipe.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_SWORD),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_SWORD.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_sword_smithing");


        // The armor pieces from here down to the boots also use RecipeCategory.TOOLS, so in the
        // recipe book they group with the tools above.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_HELMET),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_HELMET.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_helmet_smithing");


        // A smithing transform uses up one of each input per craft. One template, one golden
        // chestplate and one bedrock piece become one reinforced gold chestplate, so upgrading all
        // ten golden items takes ten gold templates and ten bedrock pieces.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_CHESTPLATE),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_CHESTPLATE.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_chestplate_smithing");


        // Golden leggings go in and reinforced gold leggings come out. The matching obsidian
        // recipe below takes that reinforced item as its base, so changing the output here breaks
        // the next tier.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_LEGGINGS),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_LEGGINGS.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_leggings_smithing");


        // Last of the gold-tier transforms. With the nine above it, it covers hoe, shovel, axe,
        // pickaxe, spear, sword and the four armor pieces, the same ten slots the obsidian tier
        // repeats below.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(Items.GOLDEN_BOOTS),
                        // Addition
                        Ingredient.of(ModItems.BEDROCK_PIECE.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.REINFORCED_GOLD_BOOTS.get()
                ).unlocks("has_bedrock_piece", has(ModItems.BEDROCK_PIECE.get()))
                .save(this.output, "reinforced_gold_boots_smithing");


        // In the second tier the base is the reinforced gold item made by the matching recipe
        // above, used with the obsidian template and an obsidian shard. A golden hoe therefore
        // reaches obsidian only through two transforms, costing one bedrock piece, one obsidian
        // shard and one of each template.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_HOE.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_HOE.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_hoe_smithing");


        // The unlock switches to holding an obsidian shard. A player with only reinforced gold
        // gear does not see these recipes until a shard is picked up.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_SHOVEL.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_SHOVEL.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_shovel_smithing");


        // The base ingredient matches only the reinforced gold axe. A plain golden axe placed here
        // fails this recipe and must pass through the gold tier first.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_AXE.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_AXE.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_axe_smithing");


        // The obsidian pickaxe made here is also an input to both echo pickaxe gilded recipes
        // further down, where it pairs with a netherite pickaxe.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_PICKAXE.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_PICKAXE.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_pickaxe_smithing");


        // The name follows the item-name-plus-_smithing pattern shared by all twenty transforms.
        // This keeps names unique only as long as each transform's output item differs.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_SPEAR.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_SPEAR.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_spear_smithing");


        // Category TOOLS here matches the gold tier, while the gilded echo recipes later use MISC,
        // so echo results fall into a different recipe book group from the two lower tiers.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_SWORD.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_SWORD.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_sword_smithing");


        // Armor follows the tools in this tier as in the gold tier. The obsidian helmet made here
        // is one of the two armor inputs, with the netherite helmet, to the echo helmet recipes.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_HELMET.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_HELMET.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_helmet_smithing");


        // One obsidian template, one reinforced gold chestplate and one obsidian shard give one
        // obsidian chestplate. The whole obsidian tier of ten items therefore takes ten obsidian
        // templates and ten shards, on top of the gold-tier costs.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_CHESTPLATE.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_CHESTPLATE.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_chestplate_smithing");


        // Each recipe carries its own has() criterion for the same obsidian shard, so all ten
        // obsidian recipes unlock at the same moment.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_LEGGINGS.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_LEGGINGS.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_leggings_smithing");


        // Last vanilla smithing transform. The recipes after it use GildedSmithingRecipeBuilder,
        // and each takes the forge template, an obsidian piece, the netherite piece for the same
        // slot and an echo shard. For every echo item, one recipe puts the obsidian piece second
        // (_obase) and a twin puts the netherite piece second (_nbase). In these recipes the
        // output is wrapped in an ItemStackTemplate rather than passed as an Item.
        SmithingTransformRecipeBuilder.smithing(
                        // Template item
                        Ingredient.of(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get()),
                        // Base
                        Ingredient.of(ModItems.REINFORCED_GOLD_BOOTS.get()),
                        // Addition
                        Ingredient.of(ModItems.OBSIDIAN_SHARD.get()),
                        // Category
                        RecipeCategory.TOOLS,
                        // Output
                        ModItems.OBSIDIAN_BOOTS.get()
                ).unlocks("has_obsidian_shard", has(ModItems.OBSIDIAN_SHARD.get()))
                .save(this.output, "obsidian_boots_smithing");



        // Base -> Echo using Forge Template
        // Pickaxe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_PICKAXE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_PICKAXE),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_PICKAXE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_pickaxe_gs_obase");

        // Axe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_AXE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_AXE),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_AXE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_axe_gs_obase");

        // Shovel
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SHOVEL.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SHOVEL),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SHOVEL),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_shovel_gs_obase");

        // Hoe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_HOE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_HOE),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_HOE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_hoe_gs_obase");

        // Sword
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SWORD.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SWORD),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SWORD),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_sword_gs_obase");

        // Spear
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SPEAR.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SPEAR),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SPEAR),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_spear_gs_obase");

        // Pickaxe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_PICKAXE),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_PICKAXE.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_PICKAXE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_pickaxe_gs_nbase");

        // Axe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_AXE),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_AXE.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_AXE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_axe_gs_nbase");

        // Shovel
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SHOVEL),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SHOVEL.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SHOVEL),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_shovel_gs_nbase");

        // Hoe
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_HOE),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_HOE.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_HOE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_hoe_gs_nbase");

        // Sword
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SWORD),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SWORD.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SWORD),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_sword_gs_nbase");

        // Spear
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite tool
                Ingredient.of(Items.NETHERITE_SPEAR),
                // Obsidian tool
                Ingredient.of(ModItems.OBSIDIAN_SPEAR.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_SPEAR),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_spear_gs_nbase");

        // Armor
        // Helmet
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_HELMET.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_HELMET),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_HELMET),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_helmet_gs_obase");

        // Chestplate
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_CHESTPLATE.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_CHESTPLATE),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_CHESTPLATE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_chestplate_gs_obase");

        // Leggings
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_LEGGINGS.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_LEGGINGS),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_LEGGINGS),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_leggings_gs_obase");

        // Boots
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_BOOTS.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_BOOTS),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_BOOTS),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_boots_gs_obase");



        // Base -> Echo using Forge Template
        // Helmet
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_HELMET),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_HELMET.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_HELMET),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_helmet_gs_nbase");

        // Chestplate
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_CHESTPLATE),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_CHESTPLATE.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_CHESTPLATE),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_chestplate_gs_nbase");

        // Leggings
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_LEGGINGS),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_LEGGINGS.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_LEGGINGS),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_leggings_gs_nbase");

        // Boots
        new GildedSmithingRecipeBuilder(
                // Template item
                Ingredient.of(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get()),
                // Netherite
                Ingredient.of(Items.NETHERITE_BOOTS),
                // Obsidian
                Ingredient.of(ModItems.OBSIDIAN_BOOTS.get()),
                // Upgrade mat
                Ingredient.of(Items.ECHO_SHARD),
                // Output
                new ItemStackTemplate(ModItems.ECHO_BOOTS),
                // Category
                RecipeCategory.MISC
        )
        .unlockedBy("has_gilded_smithing_table", has(ModBlocks.GILDED_SMITHING_TABLE.asItem()))
        .save(this.output, "echo_boots_gs_nbase");
    }
}
