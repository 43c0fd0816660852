// Stand-in for Minecraft's VerticalAnchor: a height in the world, absolute only; JSON {"absolute": y}.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor absolute(int y) {
        return new VerticalAnchor(y);
    }
}
