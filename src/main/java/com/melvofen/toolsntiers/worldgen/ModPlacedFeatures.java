package com.melvofen.toolsntiers.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Where and how often the ore veins of ModConfiguredFeatures generate; ModBiomeModifiers adds these
 * to the biomes.
 */
public class ModPlacedFeatures {
    /**
     * The names must match what the biome modifiers reference; DataGenerationTest checks each
     * pair.
     */
    public static final ResourceKey<PlacedFeature> OBSIDIAN_PLACED_KEY = registerKey("obsidian_placed");
    public static final ResourceKey<PlacedFeature> BEDROCK_PLACED_KEY = registerKey("bedrock_placed");
    public static final ResourceKey<PlacedFeature> BEDROCK_NETHER_PLACED_KEY = registerKey("bedrock_nether_placed");
    /**
     * A second placement of the same nether configured feature, for the range near the roof.
     */
    public static final ResourceKey<PlacedFeature> BEDROCK_NETHER_PLACED_KEY_UPPER = registerKey("bedrock_nether_placed_upper");

    /**
     * Datagen entry point. getOrThrow fails datagen if a configured feature key was not registered
     * first, so configured features must bootstrap before this. Bedrock ore stays near the bedrock
     * layers: the overworld floor, and the nether floor and roof.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // This lookup only holds what was registered before this bootstrap ran.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Obsidian makes 6 tries per chunk, uniform between y -64 and 16.
        PlacementUtils.register(context, OBSIDIAN_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.OVERWORLD_OBSIDIAN_ORE_KEY),
                orePlacement(6, HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(16))));
        // Overworld bedrock makes 4 tries, uniform from -64 to -40: the lowest 25 levels.
        PlacementUtils.register(context, BEDROCK_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.OVERWORLD_BEDROCK_ORE_KEY),
                orePlacement(4, HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(-40))));
        // Nether floor, 0 to 24, again 25 levels.
        PlacementUtils.register(context, BEDROCK_NETHER_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.NETHER_BEDROCK_ORE_KEY),
                orePlacement(4, HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(24))));
        // Nether roof, 104 to 128, again 25 levels, with the same vein as the floor.
        PlacementUtils.register(context, BEDROCK_NETHER_PLACED_KEY_UPPER, configuredFeatures.getOrThrow(ModConfiguredFeatures.NETHER_BEDROCK_ORE_KEY),
                orePlacement(4, HeightRangePlacement.uniform(VerticalAnchor.absolute(104), VerticalAnchor.absolute(128))));
    }

    /**
     * The usual ore placement: count tries per chunk, each spread across the chunk at a height in
     * the range, kept only in biomes that have the feature.
     */
    private static List<PlacementModifier> orePlacement(int count, PlacementModifier height) {
        // The order matters: each modifier maps the positions from the one before. The count
        // multiplies tries, spread moves them within the chunk, and height sets y. The biome
        // filter comes last, so it checks the biome at the final position.
        return List.of(CountPlacement.of(count), InSquarePlacement.spread(), height, BiomeFilter.biome());
    }

    /**
     * Keys must match the JSON file names written under data/toolsntiers/worldgen/placed_feature.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("toolsntiers", name));
    }
}
