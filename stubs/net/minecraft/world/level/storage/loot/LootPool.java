// Stand-in for Minecraft's LootPool: a number of rolls, each picking one entry by weight.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        final JsonObject json = new JsonObject();

        Builder() {
            json.add("rolls", new JsonPrimitive(1.0f));
            json.add("entries", new JsonArray());
        }

        public Builder setRolls(NumberProvider rolls) {
            json.add("rolls", rolls.toJson());
            return this;
        }

        public Builder add(LootPoolSingletonContainer.Builder entry) {
            json.getAsJsonArray("entries").add(entry.json);
            return this;
        }
    }
}
