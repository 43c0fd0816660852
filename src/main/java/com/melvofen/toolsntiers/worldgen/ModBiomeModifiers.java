/*
 * Defines keys for four NeoForge biome modifiers and, in the bootstrap step, registers each as an
 * add-features modifier. Each modifier places one placed feature from ModPlacedFeatures during the
 * underground ore decoration step. Overworld biomes get the obsidian and bedrock features. Nether
 * biomes get two bedrock features, a base one and an upper one. The static keys are created first,
 * and bootstrap then binds each key to its modifier using registry lookups.
 */
package com.melvofen.toolsntiers.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_BEDROCK_ORE = register("add_bedrock_ore");
    public static final ResourceKey<BiomeModifier> ADD_BEDROCK_NETHER_ORE = register("add_bedrock_nether_ore");
    public static final ResourceKey<BiomeModifier> ADD_BEDROCK_NETHER_ORE_UPPER = register("add_bedrock_nether_ore_upper");
    public static final ResourceKey<BiomeModifier> ADD_OBSIDIAN_ORE = register("add_obsidian_ore");


    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // getOrThrow calls below throw if a placed-feature key or biome tag cannot be resolved
        // through these lookups.
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);

        // HolderSet.direct wraps the single placed feature; the modifier adds it to every biome
        // carrying the overworld tag.
        context.register(ADD_OBSIDIAN_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.OBSIDIAN_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.register(ADD_BEDROCK_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.BEDROCK_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.register(ADD_BEDROCK_NETHER_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_NETHER),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.BEDROCK_NETHER_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // Shares the Nether biome tag with the modifier above but adds a separate placed feature,
        // so both are generated independently.
        context.register(ADD_BEDROCK_NETHER_ORE_UPPER, new BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_NETHER),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.BEDROCK_NETHER_PLACED_KEY_UPPER)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Produces keys like toolsntiers:add_obsidian_ore in the biome modifier registry.
     */
    private static ResourceKey<BiomeModifier> register(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, Identifier.fromNamespaceAndPath("toolsntiers", name));
    }
}
