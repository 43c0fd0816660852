// Stand-in for Minecraft's TextureMapping: the texture of each slot of a model.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    final JsonObject textures = new JsonObject();

    public TextureMapping put(TextureSlot slot, Identifier texture) {
        textures.addProperty(slot.id(), texture.toString());
        return this;
    }

    /** <ns>:block/<path><suffix> */
    public static Identifier getBlockTexture(Block block, String suffix) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix);
    }
}
