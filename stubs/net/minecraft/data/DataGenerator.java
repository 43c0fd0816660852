// Stand-in for Minecraft's DataGenerator: runs its providers in order; one that fails fails the run.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /**
     * A repeated provider name is accepted; Minecraft's throws.
     */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider; returns how many files each wrote, by provider name. */
    public Map<String, Integer> run() {
        Map<String, Integer> written = new LinkedHashMap<>();
        for (DataProvider provider : providers) {
            CachedOutput output = new CachedOutput();
            try {
                provider.run(output).join();
            } catch (CompletionException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : e;
            }
            written.merge(provider.getName(), output.written(), Integer::sum);
        }
        return written;
    }
}
