// Stand-in for Minecraft's Biome: only named by tag here (no biome is built).
package net.minecraft.world.level.biome;

public class Biome {
}
