// Stand-in for Minecraft's GenerationStep: the steps in which features are placed.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES
    }
}
