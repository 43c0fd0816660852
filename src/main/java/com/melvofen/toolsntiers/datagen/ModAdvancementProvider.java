/*
 * Generates the mod's advancement tree during data generation. ModAdvancementProvider hands one
 * sub-provider to the vanilla AdvancementProvider, and its generate method builds each advancement
 * with Advancement.Builder and passes it to the output consumer through save. Every advancement
 * has one criterion, an inventory-change trigger that fires when the player holds a matching item
 * or any item in a matching tag. Each save returns a holder that later builders use as their
 * parent, so a parent must be built above its children. The main chain runs root, gold template,
 * reinforced gold tool, obsidian template, obsidian tool and forge template, with two echo
 * advancements under the forge template and three side branches under root.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.tags.ModTags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Passes the registry lookup future and output location to the vanilla provider, which writes one
 * JSON file per saved advancement, named by the identifier given to save.
 */
public class ModAdvancementProvider extends AdvancementProvider {
    public ModAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The list holds a single sub-provider, so every advancement of the mod has to be added
        // inside ModAdvancements.generate.
        super(output, registries, List.of(new ModAdvancements()));
    }

    /**
     * Builds all advancements in one pass, using the registry lookup resolved from the provider's
     * future.
     */
    public static class ModAdvancements implements AdvancementSubProvider {
        @Override
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> output) {
            // ItemPredicate.Builder.of needs this lookup to turn both single items and item tags
            // into holders; lookupOrThrow throws if the item registry is absent.
            HolderLookup.RegistryLookup<Item> items = registries.lookupOrThrow(Registries.ITEM);
            // Root of the tree and the only entry with a background texture, the vanilla smithing
            // table top, which the advancement screen uses for the whole tab. The three booleans
            // after the frame type are show toast, announce to chat and hidden, so here a toast
            // appears but nothing is posted to chat. Picking up a gold ingot grants it.
            AdvancementHolder root = Advancement.Builder.advancement()
                    .display(
                            Items.GOLDEN_PICKAXE,
                            Component.translatable("advancement.toolsntiers.root.title"),
                            Component.translatable("advancement.toolsntiers.root.desc"),
                            Identifier.withDefaultNamespace("block/smithing_table_top"),
                            AdvancementType.TASK,
                            true,
                            false,
                            false
                    )
                    .addCriterion("has_gold_ingot", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, Items.GOLD_INGOT)))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/root"));

            // First step of the main chain, granted by holding the gold upgrade template; the null
            // background is fine because the tab takes its background from the root. From this
            // entry on, announce to chat is true.
            AdvancementHolder goldtemplate = Advancement.Builder.advancement()
                    .parent(root)
                    .display(
                            ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE,
                            Component.translatable("advancement.toolsntiers.goldtemplate.title"),
                            Component.translatable("advancement.toolsntiers.goldtemplate.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_gold_template", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/goldtemplate"));

            // Challenge frame; the criterion uses the R_GOLD_TOOL_OR_ARMOR tag, so any of the ten
            // reinforced gold tools or armor pieces tagged in ModItemTagsProvider grants it, not
            // just the pickaxe shown as the icon.
            AdvancementHolder goldtool = Advancement.Builder.advancement()
                    .parent(goldtemplate)
                    .display(
                            ModItems.REINFORCED_GOLD_PICKAXE.asItem(),
                            Component.translatable("advancement.toolsntiers.goldtool.title"),
                            Component.translatable("advancement.toolsntiers.goldtool.desc"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_rgold_tool", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModTags.Items.R_GOLD_TOOL_OR_ARMOR)))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/goldtool"));

            // Hidden is true here, so this entry stays out of view in the tab until earned; the
            // forge template and both echo advancements are hidden the same way.
            AdvancementHolder obsidiantemplate = Advancement.Builder.advancement()
                    .parent(goldtool)
                    .display(
                            ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE,
                            Component.translatable("advancement.toolsntiers.obsidiantemplate.title"),
                            Component.translatable("advancement.toolsntiers.obsidiantemplate.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            true
                    )
                    .addCriterion("has_obsidian_template", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/obsidiantemplate"));

            // Like the reinforced gold tool step, this matches any of the ten entries in
            // OBSIDIAN_TOOL_OR_ARMOR rather than only the obsidian pickaxe used as the icon.
            AdvancementHolder obsidiantool = Advancement.Builder.advancement()
                    .parent(obsidiantemplate)
                    .display(
                            ModItems.OBSIDIAN_PICKAXE.asItem(),
                            Component.translatable("advancement.toolsntiers.obsidiantool.title"),
                            Component.translatable("advancement.toolsntiers.obsidiantool.desc"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_obsidian_tool", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModTags.Items.OBSIDIAN_TOOL_OR_ARMOR)))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/obsidiantool"));

            // Last link of the main chain and parent of both echo advancements below, which is why
            // its holder is kept. The three root branches and the two echo entries discard theirs
            // because nothing is attached under them.
            AdvancementHolder forgetemplate = Advancement.Builder.advancement()
                    .parent(obsidiantool)
                    .display(
                            ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE,
                            Component.translatable("advancement.toolsntiers.forgetemplate.title"),
                            Component.translatable("advancement.toolsntiers.forgetemplate.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            true
                    )
                    .addCriterion("has_forge_template", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/forgetemplate"));

            // Side branch attached directly to root, so it sits beside the template chain in the
            // tab rather than after any step of it; the next two entries are placed the same way.
            Advancement.Builder.advancement()
                    .parent(root)
                    .display(
                            ModItems.BEDROCK_PIECE.asItem(),
                            Component.translatable("advancement.toolsntiers.bedrockpiece.title"),
                            Component.translatable("advancement.toolsntiers.bedrockpiece.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_bedrock_piece", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.BEDROCK_PIECE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/bedrockpiece"));

            // Second root branch, for the obsidian shard; it is shown, announced and not hidden.
            Advancement.Builder.advancement()
                    .parent(root)
                    .display(
                            ModItems.OBSIDIAN_SHARD.asItem(),
                            Component.translatable("advancement.toolsntiers.obsidianshard.title"),
                            Component.translatable("advancement.toolsntiers.obsidianshard.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_obsidian_shard", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.OBSIDIAN_SHARD.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/obsidianshard"));

            // Third root branch; the gilded smithing table is a block, so its item form serves as
            // both the icon and the item the predicate checks.
            Advancement.Builder.advancement()
                    .parent(root)
                    .display(
                            ModBlocks.GILDED_SMITHING_TABLE.asItem(),
                            Component.translatable("advancement.toolsntiers.gildedsmithing.title"),
                            Component.translatable("advancement.toolsntiers.gildedsmithing.desc"),
                            null,
                            AdvancementType.GOAL,
                            true,
                            true,
                            false
                    )
                    .addCriterion("has_gilded_smithing", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModBlocks.GILDED_SMITHING_TABLE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/gildedsmithing"));

            // Accepts any item in ECHO_TOOL_OR_ARMOR. That tag also contains the echo hoe, so
            // picking up an echo hoe meets this criterion and the next advancement's at the same
            // time.
            Advancement.Builder.advancement()
                    .parent(forgetemplate)
                    .display(
                            ModItems.ECHO_PICKAXE,
                            Component.translatable("advancement.toolsntiers.ascension.title"),
                            Component.translatable("advancement.toolsntiers.ascension.desc"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            true
                    )
                    .addCriterion("has_echo_item", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items,
                            ModTags.Items.ECHO_TOOL_OR_ARMOR)))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/ascension"));

            // Sibling of the ascension advancement under the forge template, but its predicate
            // names only the echo hoe, so no other echo gear counts.
            Advancement.Builder.advancement()
                    .parent(forgetemplate)
                    .display(
                            ModItems.ECHO_HOE,
                            Component.translatable("advancement.toolsntiers.ridiculous.title"),
                            Component.translatable("advancement.toolsntiers.ridiculous.desc"),
                            null,
                            AdvancementType.CHALLENGE,
                            true,
                            true,
                            true
                    )
                    .addCriterion("has_echo_hoe", InventoryChangeTrigger.TriggerInstance
                            .hasItems(ItemPredicate.Builder.item().of(items, ModItems.ECHO_HOE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers/ridiculous"));
        }
    }
}
