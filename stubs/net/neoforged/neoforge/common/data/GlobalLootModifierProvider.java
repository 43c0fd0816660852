// Stand-in for NeoForge's GlobalLootModifierProvider: writes each modifier, and the list of them all.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final String modid;
    private final JsonArray entries = new JsonArray();
    private CachedOutput output;

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        this.modid = modid;
    }

    protected abstract void start();

    /** Writes data/<modid>/loot_modifiers/<modifier>.json. */
    protected void add(String modifier, IGlobalLootModifier instance) {
        Identifier id = Identifier.fromNamespaceAndPath(modid, modifier);
        entries.add(id.toString());
        // The file is saved here and its future dropped, so run's result covers only the list
        // file; NeoForge's provider collects the modifiers and completes after every write.
        DataProvider.saveStable(output, instance.toJson(), pathProvider.json(id));
    }

    /** Then lists them in data/neoforge/loot_modifiers/global_loot_modifiers.json. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        this.output = output;
        start();
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        return DataProvider.saveStable(output, list, pathProvider.json(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
    }

    @Override
    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
