package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModItems;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

/**
 * What each block of this mod drops. The ores are the only source of bedrock pieces and obsidian
 * shards, which every gold and obsidian upgrade needs.
 */
public class ModBlockLootTableProvider extends BlockLootSubProvider {
    /**
     * Set.of() exempts no item from explosion decay. All feature flags are enabled, so no block is
     * filtered out.
     */
    public ModBlockLootTableProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // Drops the block item that ModBlocks.registerBlock registered.
        dropSelf(ModBlocks.GILDED_SMITHING_TABLE.get());

        // Stone and deepslate obsidian ore both drop obsidian shards.
        add(ModBlocks.OBSIDIAN_ORE.get(), createOreDrop(ModBlocks.OBSIDIAN_ORE.get(), ModItems.OBSIDIAN_SHARD.get()));
        add(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.get(), createOreDrop(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.get(), ModItems.OBSIDIAN_SHARD.get()));

        // All three bedrock ores drop the same bedrock piece.
        add(ModBlocks.BEDROCK_ORE.get(), createOreDrop(ModBlocks.BEDROCK_ORE.get(), ModItems.BEDROCK_PIECE.get()));
        add(ModBlocks.DEEPSLATE_BEDROCK_ORE.get(), createOreDrop(ModBlocks.DEEPSLATE_BEDROCK_ORE.get(), ModItems.BEDROCK_PIECE.get()));
        add(ModBlocks.NETHER_BEDROCK_ORE.get(), createOreDrop(ModBlocks.NETHER_BEDROCK_ORE.get(), ModItems.BEDROCK_PIECE.get()));
    }

    /**
     * Every block registered by this mod must get a table in generate, or data generation fails.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Reads every entry of ModBlocks.BLOCKS, so a block added there must also get a line in
        // generate.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
