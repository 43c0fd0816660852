// Stand-in for Minecraft's LootPoolSingletonContainer: a pool entry; weight 1 is left out of the JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;

public class LootPoolSingletonContainer {
    public static class Builder {
        public final JsonObject json;

        Builder(String type) {
            json = Criterion.json("type", type);
        }

        public Builder setWeight(int weight) {
            if (weight != 1) json.addProperty("weight", weight);
            return this;
        }
    }
}
