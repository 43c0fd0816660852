// Stand-in for Minecraft's OreConfiguration: which block replaces which, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public record OreConfiguration(List<TargetBlockState> targetStates, int size) implements FeatureConfiguration {
    public static TargetBlockState target(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    @Override
    public JsonObject toJson() {
        JsonArray targets = new JsonArray();
        for (TargetBlockState target : targetStates) {
            JsonObject json = new JsonObject();
            json.add("target", target.target().json);
            json.add("state", Criterion.json("Name", BuiltInRegistries.BLOCK.getKey(target.state().getBlock()).toString()));
            targets.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("size", size);
        // Fixed at 0 here; vanilla's OreConfiguration takes this chance as an argument and writes
        // it.
        json.addProperty("discard_chance_on_air_exposure", 0.0f);
        json.add("targets", targets);
        return json;
    }

    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
