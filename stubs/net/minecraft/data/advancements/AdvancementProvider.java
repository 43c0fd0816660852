// Stand-in for Minecraft's AdvancementProvider: writes data/<ns>/advancement/; a used id fails the run.
package net.minecraft.data.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<AdvancementSubProvider> subProviders;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
        this.subProviders = subProviders;
    }

    /**
     * Joins the registries future and saves synchronously, returning a completed future;
     * Minecraft's composes on that future and returns all pending saves combined.
     */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<Identifier> ids = new HashSet<>();
        subProviders.forEach(subProvider -> subProvider.generate(registries.join(), holder -> {
            if (!ids.add(holder.id())) throw new IllegalStateException("Duplicate advancement " + holder.id());
            DataProvider.saveStable(output, holder.value().json(), pathProvider.json(holder.id()));
        }));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
