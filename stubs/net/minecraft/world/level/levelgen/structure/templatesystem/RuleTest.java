// Stand-in for Minecraft's RuleTest: which blocks a feature may replace, as JSON.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;

public abstract class RuleTest {
    public final JsonObject json;

    RuleTest(String type, String key, String value) {
        json = Criterion.json("predicate_type", "minecraft:" + type);
        json.addProperty(key, value);
    }
}
