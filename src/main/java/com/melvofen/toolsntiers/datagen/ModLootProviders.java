/*
 * Defines three chest loot tables, each of which may drop one of the smithing upgrade templates,
 * under fixed public keys. Data generation calls generate, which pairs each key with the builder
 * from its matching method. Each table is a single pool that weighs the template against an empty
 * entry.
 */
package com.melvofen.toolsntiers.datagen;

import com.melvofen.toolsntiers.item.ModItems;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModLootProviders implements LootTableSubProvider {
    /**
     * The keys are public so other code can point chests at the same tables; each path string
     * becomes the table identifier exactly as written.
     */
    public static final ResourceKey<LootTable> OBSIDIAN_TEMPLATE_LOOT = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("toolsntiers", "loot_tables/chests/obsidian_template_loot"));
    public static final ResourceKey<LootTable> GOLD_TEMPLATE_LOOT = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("toolsntiers", "loot_tables/chests/gold_template_loot"));
    public static final ResourceKey<LootTable> FORGE_TEMPLATE_LOOT = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("toolsntiers", "loot_tables/chests/forge_template_loot"));

    public ModLootProviders(HolderLookup.Provider registries) {
    }

    /**
     * Rolls the pool one to three times. Each roll picks the template at weight 1 against an empty
     * entry at weight 4, so there is a 1 in 5 chance per roll.
     */
    public LootTable.Builder goldUpgradeLootTable() {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(UniformGenerator.between(1.0f, 3.0f)).add(LootItem.lootTableItem(ModItems.GOLD_UPGRADE_SMITHING_TEMPLATE.get())
                        .setWeight(1)).add(EmptyLootItem.emptyItem().setWeight(4)));
    }

    /**
     * Same shape as the gold table, but the empty entry weighs 3, so each roll yields the template
     * 1 time in 4.
     */
    public LootTable.Builder obsidianUpgradeLootTable() {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(UniformGenerator.between(1.0f, 3.0f)).add(LootItem.lootTableItem(ModItems.OBSIDIAN_UPGRADE_SMITHING_TEMPLATE.get())
                        .setWeight(1)).add(EmptyLootItem.emptyItem().setWeight(3)));
    }

    /**
     * Exactly one roll, with the empty entry at weight 9, so a chest gets at most one template, 1
     * time in 10.
     */
    public LootTable.Builder forgeLootTable() {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0f)).add(LootItem.lootTableItem(ModItems.FORGE_UPGRADE_SMITHING_TEMPLATE.get())
                        .setWeight(1)).add(EmptyLootItem.emptyItem().setWeight(9)));
    }

    /**
     * The ModItems holders are resolved while the builders are made here, so the items must
     * already be registered when this runs.
     */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> consumer) {
        consumer.accept(GOLD_TEMPLATE_LOOT, goldUpgradeLootTable());
        consumer.accept(OBSIDIAN_TEMPLATE_LOOT, obsidianUpgradeLootTable());
        consumer.accept(FORGE_TEMPLATE_LOOT, forgeLootTable());
    }
}
