// Stand-in for Minecraft's DataProvider: one part of a data run; it writes its files when run.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /**
     * Keeps key order; Minecraft's sorts keys.
     */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        return CompletableFuture.completedFuture(null);
    }
}
