/*
 * Generates the mod's item tag files in three groups: single-item repair tags, per-tier tags that
 * cover each tier's ten tools and armor pieces, and additions to vanilla armor-slot and tool-type
 * tags. The per-tier tags feed the criteria of the tool advancements in ModAdvancementProvider, so
 * a piece left out of its tier tag would not grant that tier's advancement.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.item.ModItems;
import com.melvofen.toolsntiers.tags.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.references.ItemIds;
import net.minecraft.tags.ItemTags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ModItemTagsProvider extends ItemTagsProvider {
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // Same namespace argument as the block tags provider.
        super(output, lookupProvider, "toolsntiers");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each repair tag holds exactly one item; the echo tag points at the vanilla echo shard by
        // its id rather than at a mod item.
        tag(ModTags.Items.REPAIRS_REINFORCED_GOLD)
                .add(ModItems.BEDROCK_PIECE.getKey());

        tag(ModTags.Items.REPAIRS_OBSIDIAN)
                .add(ModItems.OBSIDIAN_SHARD.getKey());

        tag(ModTags.Items.REPAIRS_ECHO)
                .add(ItemIds.ECHO_SHARD);

        // The three tier tags each list the same ten slots: pickaxe, axe, shovel, hoe, sword,
        // spear, helmet, chestplate, leggings and boots. A new piece of a tier has to be added
        // here and to its matching vanilla tag below.
        tag(ModTags.Items.R_GOLD_TOOL_OR_ARMOR)
                .add(ModItems.REINFORCED_GOLD_PICKAXE.getKey())
                .add(ModItems.REINFORCED_GOLD_AXE.getKey())
                .add(ModItems.REINFORCED_GOLD_SHOVEL.getKey())
                .add(ModItems.REINFORCED_GOLD_HOE.getKey())
                .add(ModItems.REINFORCED_GOLD_SWORD.getKey())
                .add(ModItems.REINFORCED_GOLD_SPEAR.getKey())
                .add(ModItems.REINFORCED_GOLD_HELMET.getKey())
                .add(ModItems.REINFORCED_GOLD_CHESTPLATE.getKey())
                .add(ModItems.REINFORCED_GOLD_LEGGINGS.getKey())
                .add(ModItems.REINFORCED_GOLD_BOOTS.getKey());

        tag(ModTags.Items.OBSIDIAN_TOOL_OR_ARMOR)
                .add(ModItems.OBSIDIAN_PICKAXE.getKey())
                .add(ModItems.OBSIDIAN_AXE.getKey())
                .add(ModItems.OBSIDIAN_SHOVEL.getKey())
                .add(ModItems.OBSIDIAN_HOE.getKey())
                .add(ModItems.OBSIDIAN_SWORD.getKey())
                .add(ModItems.OBSIDIAN_SPEAR.getKey())
                .add(ModItems.OBSIDIAN_HELMET.getKey())
                .add(ModItems.OBSIDIAN_CHESTPLATE.getKey())
                .add(ModItems.OBSIDIAN_LEGGINGS.getKey())
                .add(ModItems.OBSIDIAN_BOOTS.getKey());

        tag(ModTags.Items.ECHO_TOOL_OR_ARMOR)
                .add(ModItems.ECHO_PICKAXE.getKey())
                .add(ModItems.ECHO_AXE.getKey())
                .add(ModItems.ECHO_SHOVEL.getKey())
                .add(ModItems.ECHO_HOE.getKey())
                .add(ModItems.ECHO_SWORD.getKey())
                .add(ModItems.ECHO_SPEAR.getKey())
                .add(ModItems.ECHO_HELMET.getKey())
                .add(ModItems.ECHO_CHESTPLATE.getKey())
                .add(ModItems.ECHO_LEGGINGS.getKey())
                .add(ModItems.ECHO_BOOTS.getKey());

        // Adding each tier's armor to the vanilla slot tags puts the pieces into any vanilla data
        // that references these tags, just like vanilla armor for that slot.
        tag(ItemTags.HEAD_ARMOR)
                .add(ModItems.REINFORCED_GOLD_HELMET.getKey())
                .add(ModItems.OBSIDIAN_HELMET.getKey())
                .add(ModItems.ECHO_HELMET.getKey());

        tag(ItemTags.CHEST_ARMOR)
                .add(ModItems.REINFORCED_GOLD_CHESTPLATE.getKey())
                .add(ModItems.OBSIDIAN_CHESTPLATE.getKey())
                .add(ModItems.ECHO_CHESTPLATE.getKey());

        tag(ItemTags.LEG_ARMOR)
                .add(ModItems.REINFORCED_GOLD_LEGGINGS.getKey())
                .add(ModItems.OBSIDIAN_LEGGINGS.getKey())
                .add(ModItems.ECHO_LEGGINGS.getKey());

        tag(ItemTags.FOOT_ARMOR)
                .add(ModItems.REINFORCED_GOLD_BOOTS.getKey())
                .add(ModItems.OBSIDIAN_BOOTS.getKey())
                .add(ModItems.ECHO_BOOTS.getKey());

        // Same pattern for tool types: one entry per tier in each tag, so the six tags together
        // cover the eighteen tools listed in the tier tags above.
        tag(ItemTags.SWORDS)
                .add(ModItems.ECHO_SWORD.getKey())
                .add(ModItems.OBSIDIAN_SWORD.getKey())
                .add(ModItems.REINFORCED_GOLD_SWORD.getKey());

        tag(ItemTags.SPEARS)
                .add(ModItems.ECHO_SPEAR.getKey())
                .add(ModItems.OBSIDIAN_SPEAR.getKey())
                .add(ModItems.REINFORCED_GOLD_SPEAR.getKey());

        tag(ItemTags.SHOVELS)
                .add(ModItems.ECHO_SHOVEL.getKey())
                .add(ModItems.OBSIDIAN_SHOVEL.getKey())
                .add(ModItems.REINFORCED_GOLD_SHOVEL.getKey());

        tag(ItemTags.AXES)
                .add(ModItems.ECHO_AXE.getKey())
                .add(ModItems.OBSIDIAN_AXE.getKey())
                .add(ModItems.REINFORCED_GOLD_AXE.getKey());

        tag(ItemTags.PICKAXES)
                .add(ModItems.ECHO_PICKAXE.getKey())
                .add(ModItems.OBSIDIAN_PICKAXE.getKey())
                .add(ModItems.REINFORCED_GOLD_PICKAXE.getKey());

        tag(ItemTags.HOES)
                .add(ModItems.ECHO_HOE.getKey())
                .add(ModItems.OBSIDIAN_HOE.getKey())
                .add(ModItems.REINFORCED_GOLD_HOE.getKey());
    }
}
