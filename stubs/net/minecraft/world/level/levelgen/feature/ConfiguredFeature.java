// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration, as JSON.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public JsonObject toJson() {
        JsonObject json = Criterion.json("type", feature.id());
        json.add("config", config.toJson());
        return json;
    }
}
