// Stand-in for Minecraft's ModelTemplate: a parent model; create writes a model made from it.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record ModelTemplate(String parent, String suffix) {
    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> modelOutput) {
        return create(BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix), textures, modelOutput);
    }

    /** Writes the model to modelOutput and gives its id. */
    public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, JsonObject> modelOutput) {
        // No required slot is checked here, unlike Minecraft, which throws.
        JsonObject json = Criterion.json("parent", parent);
        json.add("textures", textures.textures);
        modelOutput.accept(model, json);
        return model;
    }
}
