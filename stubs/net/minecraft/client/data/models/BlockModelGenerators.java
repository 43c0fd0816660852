// Stand-in for Minecraft's BlockModelGenerators: writes block models and block states.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;

    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        return new MultiVariant(model);
    }

    public static MultiVariantGenerator createSimpleBlock(Block block, MultiVariant variant) {
        return new MultiVariantGenerator(block, variant);
    }

    /** One texture, named after the block, on all six faces. */
    public void createTrivialCube(Block block) {
        TextureMapping textures = new TextureMapping().put(TextureSlot.ALL, TextureMapping.getBlockTexture(block, ""));
        blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.CUBE_ALL.create(block, textures, modelOutput))));
    }
}
