package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.worldgen.ModBiomeModifiers;
import com.melvofen.toolsntiers.worldgen.ModConfiguredFeatures;
import com.melvofen.toolsntiers.worldgen.ModPlacedFeatures;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The data generation entry: creates every provider of this package when the client data run
 * gathers them. It lives here because ModRecipeProvider.Runner's constructor is protected.
 */
@EventBusSubscriber(modid = "toolsntiers")
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // Created first, so the providers below get a registry lookup that holds these entries.
        // Each bootstrap looks up the one before it: placed features read the configured ore
        // features, and biome modifiers read the placed features.
        event.createDatapackRegistryObjects(new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap));

        // Together with the datapack registry objects above, these make eight providers, the count
        // DataGenerationTest expects. Each gets the lookup that holds the worldgen entries.
        event.createProvider(ModModelProvider::new);
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider(ModAdvancementProvider::new);
        event.createProvider(ModBlockTagsProvider::new);
        event.createProvider(ModItemTagsProvider::new);
        // The loot table provider below passes no required tables (Set.of()).
        // ModBlockLootTableProvider still fails the run for any mod block without a table.
        event.createProvider(ModGlobalLootTableProvider::new);
        // Chest tables that the global loot modifiers add to vanilla chests, and what each block
        // drops.
        event.createProvider((output, lookupProvider) -> new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModLootProviders::new, LootContextParamSets.CHEST),
                new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
    }
}
