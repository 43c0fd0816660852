/*
 * Generates the item models, block models and blockstates for the toolsntiers namespace during
 * data generation. The ModelProvider base calls registerModels with block and item generators.
 * Items become flat models, handheld tool models, spear models or trimmable armor models. Blocks
 * are single-texture cubes, except the gilded smithing table, whose faces createSmithingTable maps
 * one by one.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.block.ModBlocks;
import com.melvofen.toolsntiers.item.ModArmorTiers;
import com.melvofen.toolsntiers.item.ModItems;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;

public class ModModelProvider extends ModelProvider {
    public ModModelProvider(PackOutput output) {
        // The namespace decides where the textures are looked up, so the texture files must sit in
        // this namespace's assets.
        super(output, "toolsntiers");
    }

    /**
     * Each item or block gets one generator call, and that call decides the parent model and which
     * texture names are read.
     */
    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // << ITEMS >> //
        // - Materials
        itemModels.generateFlatItem(ModItems.OBSIDIAN_SHARD.get(), ModelTemplates.FLAT_ITEM);
        // The plain flat template points at a texture named after the item and uses the default
        // display transforms.
        itemModels.generateFlatItem(ModItems.BEDROCK_PIECE.get(), ModelTemplates.FLAT_ITEM);
        // - Tools
        itemModels.generateFlatItem(ModItems.REINFORCED_GOLD_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // FLAT_HANDHELD_ITEM gives the in-hand pose of vanilla tools. Every regular tool of each
        // tier uses it.
        itemModels.generateFlatItem(ModItems.REINFORCED_GOLD_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.REINFORCED_GOLD_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.REINFORCED_GOLD_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.REINFORCED_GOLD_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // Spears go through their own generator rather than a flat template.
        itemModels.generateSpear(ModItems.REINFORCED_GOLD_SPEAR.get());
        itemModels.generateFlatItem(ModItems.OBSIDIAN_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.OBSIDIAN_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.OBSIDIAN_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.OBSIDIAN_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.OBSIDIAN_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.OBSIDIAN_SPEAR.get());
        itemModels.generateFlatItem(ModItems.ECHO_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ECHO_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ECHO_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ECHO_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.ECHO_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.ECHO_SPEAR.get());
        // - Armor
        itemModels.generateTrimmableItem(ModItems.ECHO_HELMET.get(), ModArmorTiers.ECHO_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // The armor key names the equipment asset and the prefix picks the slot's trim overlays.
        // The pieces of one tier therefore share a key and differ only in prefix. The trailing
        // false is the same for all twelve pieces.
        itemModels.generateTrimmableItem(ModItems.ECHO_CHESTPLATE.get(), ModArmorTiers.ECHO_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.ECHO_LEGGINGS.get(), ModArmorTiers.ECHO_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.ECHO_BOOTS.get(), ModArmorTiers.ECHO_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
        itemModels.generateTrimmableItem(ModItems.REINFORCED_GOLD_HELMET.get(), ModArmorTiers.REINFORCED_GOLD_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.REINFORCED_GOLD_CHESTPLATE.get(), ModArmorTiers.REINFORCED_GOLD_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.REINFORCED_GOLD_LEGGINGS.get(), ModArmorTiers.REINFORCED_GOLD_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.REINFORCED_GOLD_BOOTS.get(), ModArmorTiers.REINFORCED_GOLD_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
        itemModels.generateTrimmableItem(ModItems.OBSIDIAN_HELMET.get(), ModArmorTiers.OBSIDIAN_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.OBSIDIAN_CHESTPLATE.get(), ModArmorTiers.OBSIDIAN_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.OBSIDIAN_LEGGINGS.get(), ModArmorTiers.OBSIDIAN_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.OBSIDIAN_BOOTS.get(), ModArmorTiers.OBSIDIAN_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
        // - Upgrade Templates
        itemModels.generateFlatItem(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get(), ModelTemplates.FLAT_ITEM);
        // Templates use the plain flat template, like the materials, not the handheld one.
        itemModels.generateFlatItem(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get(), ModelTemplates.FLAT_ITEM);

        // << BLOCKS >> //
        // - Ores
        blockModels.createTrivialCube(ModBlocks.DEEPSLATE_OBSIDIAN_ORE.get());
        // createTrivialCube puts one texture, named after the block, on all six faces and writes
        // both the model and a single-variant blockstate.
        blockModels.createTrivialCube(ModBlocks.DEEPSLATE_BEDROCK_ORE.get());
        blockModels.createTrivialCube(ModBlocks.NETHER_BEDROCK_ORE.get());
        blockModels.createTrivialCube(ModBlocks.BEDROCK_ORE.get());
        blockModels.createTrivialCube(ModBlocks.OBSIDIAN_ORE.get());
        // - Tier Upgrade Crafting Tables
        createSmithingTable(ModBlocks.GILDED_SMITHING_TABLE.get(), blockModels);
    }

    /**
     * Builds a cube from four textures derived from the block's texture path plus a suffix. If
     * that path were block/gilded_smithing_table, the north face would read
     * block/gilded_smithing_table_front and the east face block/gilded_smithing_table_side.
     */
    public void createSmithingTable(Block block, BlockModelGenerators blockModelGenerators) {
        // North and south both show the front texture, and east and west both show the side
        // texture. PARTICLE also takes the front, so breaking particles match it. The CUBE
        // template reads every slot set here.
        TextureMapping textureMapping = new TextureMapping()
                .put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(block, "_front"))
                .put(TextureSlot.DOWN, TextureMapping.getBlockTexture(block, "_bottom"))
                .put(TextureSlot.UP, TextureMapping.getBlockTexture(block, "_top"))
                .put(TextureSlot.NORTH, TextureMapping.getBlockTexture(block, "_front"))
                .put(TextureSlot.SOUTH, TextureMapping.getBlockTexture(block, "_front"))
                .put(TextureSlot.EAST, TextureMapping.getBlockTexture(block, "_side"))
                .put(TextureSlot.WEST, TextureMapping.getBlockTexture(block, "_side"));
        // CUBE.create writes the model to modelOutput and returns its location. plainVariant wraps
        // that location as a single unrotated variant, so every state of the block shows the same
        // model.
        blockModelGenerators.blockStateOutput
                .accept(BlockModelGenerators
                        .createSimpleBlock(
                                block,
                                BlockModelGenerators
                                        .plainVariant(ModelTemplates.CUBE.create(block, textureMapping, blockModelGenerators.modelOutput))));
    }
}
