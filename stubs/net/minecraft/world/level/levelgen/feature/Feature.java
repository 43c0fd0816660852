// Stand-in for Minecraft's Feature: a kind of thing placed in the world, named by its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public record Feature<FC extends FeatureConfiguration>(String id) {
    public static final Feature<OreConfiguration> ORE = new Feature<>("minecraft:ore");
}
