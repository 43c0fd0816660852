// Stand-in for Minecraft's PlacedFeature: a configured feature and where it goes, as JSON.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        // Throws on a holder without a key; vanilla writes that feature inline.
        JsonObject json = Criterion.json("feature", feature.unwrapKey().orElseThrow().identifier().toString());
        json.add("placement", new JsonArray());
        placement.forEach(step -> json.getAsJsonArray("placement").add(step.json));
        return json;
    }
}
