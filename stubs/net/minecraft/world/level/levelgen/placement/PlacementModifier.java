// Stand-in for Minecraft's PlacementModifier: one step of where a placed feature goes, as JSON.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;

public abstract class PlacementModifier {
    public final JsonObject json;

    PlacementModifier(String type) {
        json = Criterion.json("type", "minecraft:" + type);
    }
}
