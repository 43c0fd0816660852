// Stand-in for NeoForge's AddTableLootModifier: adds a table's roll to the tables its conditions match.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record AddTableLootModifier(LootItemCondition[] conditions, int priority, ResourceKey<LootTable> table) implements IGlobalLootModifier {
    @Override
    public JsonObject toJson() {
        JsonObject json = Criterion.json("type", "neoforge:add_table");
        JsonArray conditionsJson = new JsonArray();
        for (LootItemCondition condition : conditions) conditionsJson.add(condition.toJson());
        json.add("conditions", conditionsJson);
        json.addProperty("priority", priority);
        json.addProperty("table", table.identifier().toString());
        return json;
    }
}
