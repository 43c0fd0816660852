/*
 * Declares the mod's ore blocks and its gilded smithing table in one DeferredRegister. Through
 * registerBlock, each block also gets a simple block item of the same name in ModItems.ITEMS. The
 * fields only declare entries when the class loads; they reach the game once register attaches
 * BLOCKS to the mod event bus.
 */
package com.melvofen.toolsntiers.block;

import com.melvofen.toolsntiers.block.custom.GildedSmithingTableBlock;
import com.melvofen.toolsntiers.item.ModItems;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's blocks; each is registered together with its block item in ModItems.ITEMS.
 */
public class ModBlocks {
    /**
     * ModBlockLootTableProvider walks the entries of this register, so each block added here also
     * needs a drop there.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("toolsntiers");

    //Ores
    public static final DeferredBlock<Block> OBSIDIAN_ORE = registerBlock("obsidian_ore", Block::new,
            BlockBehaviour.Properties.of().strength(3f, 3f).requiresCorrectToolForDrops());
    /**
     * strength takes hardness then blast resistance, so the stone and nether ores break at 3 and
     * resist explosions at 3.
     */
    public static final DeferredBlock<Block> BEDROCK_ORE = registerBlock("bedrock_ore", Block::new,
            BlockBehaviour.Properties.of().strength(3f, 3f).requiresCorrectToolForDrops());
    /**
     * The deepslate variants take longer to break (hardness 4.5 against 3) but keep the same blast
     * resistance of 3.
     */
    public static final DeferredBlock<Block> DEEPSLATE_OBSIDIAN_ORE = registerBlock("deepslate_obsidian_ore", Block::new,
            BlockBehaviour.Properties.of().strength(4.5f, 3f).requiresCorrectToolForDrops());
    public static final DeferredBlock<Block> DEEPSLATE_BEDROCK_ORE = registerBlock("deepslate_bedrock_ore", Block::new,
            BlockBehaviour.Properties.of().strength(4.5f, 3f).requiresCorrectToolForDrops());
    public static final DeferredBlock<Block> NETHER_BEDROCK_ORE = registerBlock("nether_bedrock_ore", Block::new,
            BlockBehaviour.Properties.of().strength(3f, 3f).requiresCorrectToolForDrops());

    //Crafting
    public static final DeferredBlock<Block> GILDED_SMITHING_TABLE = registerBlock("gilded_smithing_table", GildedSmithingTableBlock::new,
            BlockBehaviour.Properties.of().strength(2.5f, 2.5f));

    /**
     * Only the block holder is returned. The block item is reached through the block, as asItem
     * does, since registerSimpleBlockItem's result is not kept.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> block, BlockBehaviour.Properties properties) {
        DeferredBlock<T> registered = BLOCKS.registerBlock(name, block, properties);
        ModItems.ITEMS.registerSimpleBlockItem(registered);
        return registered;
    }

    /**
     * Must be called once from the mod constructor with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
