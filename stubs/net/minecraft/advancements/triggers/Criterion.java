// Stand-in for Minecraft's Criterion: a trigger and the conditions of its instance, as JSON.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonObject;

public record Criterion<T>(String trigger, JsonObject conditions) {
    public JsonObject toJson() {
        JsonObject json = json("trigger", trigger);
        json.add("conditions", conditions);
        return json;
    }

    /** {key: value}, the stand-ins' shorthand. */
    public static JsonObject json(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json;
    }
}
