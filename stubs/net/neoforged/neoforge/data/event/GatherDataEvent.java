// Stand-in for NeoForge's GatherDataEvent: posted on the mod bus; the providers it creates join the run.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
        // The starting lookup is built from the built-in registries alone; NeoForge's event starts
        // from the vanilla lookup, which also holds the datapack registries.
        this.lookupProvider = CompletableFuture.completedFuture(HolderLookup.Provider.create(BuiltInRegistries.REGISTRIES));
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> factory) {
        return generator.addProvider(true, factory.create(generator.getPackOutput()));
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) {
        return generator.addProvider(true, factory.create(generator.getPackOutput(), lookupProvider));
    }

    /** Providers created after this get a lookup that holds the builder's registries. */
    public DatapackBuiltinEntriesProvider createDatapackRegistryObjects(RegistrySetBuilder builder) {
        DatapackBuiltinEntriesProvider provider = createProvider((output, lookup) -> new DatapackBuiltinEntriesProvider(output, lookup, builder));
        lookupProvider = provider.getRegistryProvider();
        return provider;
    }

    public interface DataProviderFromOutput<T extends DataProvider> {
        T create(PackOutput output);
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }

    /** Data generation for the client: its assets and the data. */
    public static class Client extends GatherDataEvent {
        public Client(DataGenerator generator) {
            super(generator);
        }
    }
}
