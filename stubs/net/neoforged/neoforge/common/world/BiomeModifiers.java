// Stand-in for NeoForge's BiomeModifiers: the built-in biome modifiers this mod uses.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeModifiers {
    /** "neoforge:add_features": adds the features to the biomes at the step. */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonObject json = Criterion.json("type", "neoforge:add_features");
            // Only a biome tag and the first feature of a direct set are written, where NeoForge's
            // codec encodes any holder set in full.
            json.addProperty("biomes", "#" + ((HolderSet.Named<Biome>) biomes).key().location());
            json.addProperty("features", ((HolderSet.Direct<PlacedFeature>) features).contents().get(0).unwrapKey().orElseThrow().identifier().toString());
            json.addProperty("step", step.name().toLowerCase());
            return json;
        }
    }
}
