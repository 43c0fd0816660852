/*
 * Defines three ore veins as configured features built during data generation: obsidian and
 * bedrock veins for the overworld, and a bedrock vein for the nether. The keys are created when
 * the class loads and ModPlacedFeatures reads them. bootstrap fills each key in through the
 * BootstrapContext with Feature.ORE and an OreConfiguration, which gives the rule tests, the ore
 * state for each, and the vein size.
 */
package com.melvofen.toolsntiers.worldgen;

import com.melvofen.toolsntiers.block.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * The ore veins of this mod: which block each replaces, and how big a vein is. Where they generate
 * is set by ModPlacedFeatures.
 */
public class ModConfiguredFeatures {
    /**
     * The id paths equal block names such as obsidian_ore. That does not clash, because configured
     * features are a registry separate from blocks.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_OBSIDIAN_ORE_KEY = registerKey("obsidian_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_BEDROCK_ORE_KEY = registerKey("bedrock_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHER_BEDROCK_ORE_KEY = registerKey("nether_bedrock_ore");

    /**
     * Datagen entry point. Each overworld vein uses the stone ore in stone and the deepslate ore in
     * deepslate, so one feature covers both layers.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // A rule test decides which existing blocks a vein may replace; the two tags split the
        // overworld into its stone and deepslate layers.
        RuleTest stoneReplaceables = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        // The nether vein matches netherrack alone, by block rather than by a tag.
        RuleTest netherrackReplaceables = new BlockMatchTest(Blocks.NETHERRACK);

        // Each target pairs a rule test with the ore state placed where it matches. The last
        // argument, 5, is the vein size, one more than the bedrock veins use.
        register(context, OVERWORLD_OBSIDIAN_ORE_KEY, Feature.ORE, new OreConfiguration(List.of(
                OreConfiguration.target(stoneReplaceables, ModBlocks.OBSIDIAN_ORE.get().defaultBlockState()),
                OreConfiguration.target(deepslateReplaceables, ModBlocks.DEEPSLATE_OBSIDIAN_ORE.get().defaultBlockState())), 5));
        register(context, OVERWORLD_BEDROCK_ORE_KEY, Feature.ORE, new OreConfiguration(List.of(
                OreConfiguration.target(stoneReplaceables, ModBlocks.BEDROCK_ORE.get().defaultBlockState()),
                OreConfiguration.target(deepslateReplaceables, ModBlocks.DEEPSLATE_BEDROCK_ORE.get().defaultBlockState())), 4));
        // A single target, so this vein only ever places the nether bedrock ore, and only into
        // netherrack.
        register(context, NETHER_BEDROCK_ORE_KEY, Feature.ORE, new OreConfiguration(List.of(
                OreConfiguration.target(netherrackReplaceables, ModBlocks.NETHER_BEDROCK_ORE.get().defaultBlockState())), 4));
    }

    /**
     * Keys must match the JSON file names written under data/toolsntiers/worldgen/configured_feature.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // The namespace is fixed, so registerKey("bedrock_ore") yields toolsntiers:bedrock_ore in
        // the configured feature registry.
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("toolsntiers", name));
    }

    /**
     * The bounds tie the configuration type to the feature's own type, so a feature paired with
     * the wrong configuration fails to compile. The diamond below then infers
     * ConfiguredFeature<FC, F>.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
