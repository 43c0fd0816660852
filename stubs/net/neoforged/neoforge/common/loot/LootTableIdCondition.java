// Stand-in for NeoForge's LootTableIdCondition: met by one loot table.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(Identifier targetLootTableId) implements LootItemCondition {
    @Override
    public JsonObject toJson() {
        JsonObject json = Criterion.json("condition", "neoforge:loot_table_id");
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }

    public record Builder(Identifier targetLootTableId) {
        public LootItemCondition build() {
            return new LootTableIdCondition(targetLootTableId);
        }
    }
}
