// Stand-in for Minecraft's FeatureFlags: the registry of experimental features (none gate anything).
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
