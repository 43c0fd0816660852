// Stand-in for Minecraft's BiomeFilter: keeps the tries in biomes that have the feature.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
        super("biome");
    }

    public static BiomeFilter biome() {
        return new BiomeFilter();
    }
}
