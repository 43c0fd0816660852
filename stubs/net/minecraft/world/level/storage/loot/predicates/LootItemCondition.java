// Stand-in for Minecraft's LootItemCondition: a condition on a loot roll, as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();
}
