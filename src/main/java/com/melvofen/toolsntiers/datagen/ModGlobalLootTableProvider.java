/*
 * Generates global loot modifiers that add the mod's template loot tables to four vanilla chest
 * tables, each modifier matched by table id.
 */
package com.melvofen.toolsntiers.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.AddTableLootModifier;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootTableProvider extends GlobalLootModifierProvider {
    public ModGlobalLootTableProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "toolsntiers");
    }

    @Override
    protected void start() {
        // Each AddTableLootModifier pairs a LootTableIdCondition, which limits it to loot rolled
        // from that one vanilla table, with the mod table whose loot gets added; all four pass the
        // same value 500.
        this.add("forge_template_loot", new AddTableLootModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(Identifier.withDefaultNamespace("chests/ancient_city")).build() }, 500, ModLootProviders.FORGE_TEMPLATE_LOOT));

        this.add("gold_template_loot", new AddTableLootModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(Identifier.withDefaultNamespace("chests/nether_bridge")).build() }, 500, ModLootProviders.GOLD_TEMPLATE_LOOT));

        // Strongholds use separate corridor and crossing chest tables, so the obsidian template
        // table needs two modifiers, each saved under its own name.
        this.add("obsidian_template_loot", new AddTableLootModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(Identifier.withDefaultNamespace("chests/stronghold_corridor")).build() }, 500, ModLootProviders.OBSIDIAN_TEMPLATE_LOOT));

        this.add("obsidian_template_loot_crossing", new AddTableLootModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(Identifier.withDefaultNamespace("chests/stronghold_crossing")).build() }, 500, ModLootProviders.OBSIDIAN_TEMPLATE_LOOT));
    }
}
