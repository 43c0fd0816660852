// Stand-in for Minecraft's ModelProvider: writes assets/<ns>/models/, items/ and blockstates/.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    /** A block item given no model of its own shows its block's model. */
    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<Path, JsonObject> files = new LinkedHashMap<>();
        PackOutput.PathProvider models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider items = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        registerModels(new BlockModelGenerators(state -> {
            files.put(output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates").json(BuiltInRegistries.BLOCK.getKey(state.block())),
                    JsonParser.parseString("{\"variants\": {\"\": {\"model\": \"" + state.variant().model() + "\"}}}").getAsJsonObject());
            files.putIfAbsent(items.json(BuiltInRegistries.ITEM.getKey(state.block().asItem())), ItemModelGenerators.itemFile(ItemModelGenerators.plainModel(state.variant().model())));
        }, (id, json) -> files.put(models.json(id), json)), new ItemModelGenerators(
                (item, model) -> files.put(items.json(BuiltInRegistries.ITEM.getKey(item)), ItemModelGenerators.itemFile(model)), (id, json) -> files.put(models.json(id), json)));
        // Blocks or items left without a block state or model go unchecked in this stub;
        // Minecraft's provider fails the run and names them.
        files.forEach((path, json) -> DataProvider.saveStable(cache, json, path));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Model Definitions - " + modId;
    }
}
