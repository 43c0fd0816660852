// Stand-in for Minecraft's FeatureConfiguration: a feature's settings, as JSON.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

public interface FeatureConfiguration {
    JsonObject toJson();
}
