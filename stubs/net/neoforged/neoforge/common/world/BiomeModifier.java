// Stand-in for NeoForge's BiomeModifier: a change to biomes as they load, as JSON.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
