// Stand-in for Minecraft's InventoryChangeTrigger: met when the player's inventory holds the items.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.predicates.ItemPredicate;

public class InventoryChangeTrigger {
    public static final class TriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
            JsonArray predicates = new JsonArray();
            for (ItemPredicate.Builder item : items) predicates.add(item.build().json());
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return new Criterion<>("minecraft:inventory_changed", conditions);
        }
    }
}
