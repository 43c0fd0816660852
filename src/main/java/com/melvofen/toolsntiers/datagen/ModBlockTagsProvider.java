/*
 * Generates the mod's block tag files, placing its five ore blocks and the gilded smithing table
 * into vanilla tool tags. The ores go into the pickaxe mineable tag and into the incorrect-tool
 * tags of every tier from wooden through gold, so each of those tiers counts as the wrong tool for
 * them.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagsProvider extends BlockTagsProvider {
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The third argument is the namespace the tag files are generated for, the same mod id the
        // other providers pass.
        super(output, lookupProvider, "toolsntiers");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each ore listed here also appears in every incorrect-tool tag below; an ore added here
        // but left out there would count as correctly mined by those lower tiers.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());

        // Only the smithing table goes here, and it is in no incorrect-tool tag, so axes of any
        // tier count as the right tool for it.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.GILDED_SMITHING_TABLE.getKey());

        // The same five ores repeat in each of the five tier tags. This file adds them to no
        // diamond or netherite tag, so those tiers are the only ones these tags leave correct.
        tag(BlockTags.INCORRECT_FOR_WOODEN_TOOL)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());

        tag(BlockTags.INCORRECT_FOR_STONE_TOOL)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());

        tag(BlockTags.INCORRECT_FOR_COPPER_TOOL)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());

        tag(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());

        tag(BlockTags.INCORRECT_FOR_GOLD_TOOL)
                .add(ModBlocks.NETHER_BEDROCK_ORE.getKey())
                .add(ModBlocks.BEDROCK_ORE.getKey())
                .add(ModBlocks.OBSIDIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_BEDROCK_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.getKey());
    }
}
