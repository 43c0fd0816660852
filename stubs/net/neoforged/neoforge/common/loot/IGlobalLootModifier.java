// Stand-in for NeoForge's IGlobalLootModifier: a change to the loot of matching tables, as JSON.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;

public interface IGlobalLootModifier {
    JsonObject toJson();
}
