// Stand-in for Minecraft's HeightRangePlacement: sets each try's height.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.Gson;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private HeightRangePlacement() {
        super("height_range");
    }

    /** Evenly between min and max. */
    public static HeightRangePlacement uniform(VerticalAnchor min, VerticalAnchor max) {
        HeightRangePlacement placement = new HeightRangePlacement();
        placement.json.add("height", Criterion.json("type", "minecraft:uniform"));
        placement.json.getAsJsonObject("height").add("min_inclusive", new Gson().toJsonTree(min));
        placement.json.getAsJsonObject("height").add("max_inclusive", new Gson().toJsonTree(max));
        return placement;
    }
}
