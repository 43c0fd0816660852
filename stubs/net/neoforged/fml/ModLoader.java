// Stand-in for FML's mod loading, the host's part: finds the @Mod and @EventBusSubscriber classes
// in the mod's package, builds each @Mod class with the arguments its constructor asks for, and
// posts registration, menu screen registration and client setup on the mod bus; starts a server on
// a data folder.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private final Dist dist;
    private final IEventBus modBus = BusBuilder.builder().build();
    private final Map<String, ModContainer> containers = new LinkedHashMap<>();

    private ModLoader(Dist dist) {
        this.dist = dist;
    }

    /** Boots the client with the mods of modPackage, for the player named username. */
    public static ModLoader startClient(String modPackage, String username) {
        ModLoader loader = new ModLoader(Dist.CLIENT);
        new Minecraft(new User(username));
        loader.loadMods(modPackage);
        BuiltInRegistries.REGISTRIES.forEach(registry -> loader.modBus.post(new RegisterEvent(registry)));
        loader.modBus.post(new RegisterMenuScreensEvent());
        loader.modBus.post(new FMLClientSetupEvent());
        return loader;
    }

    /**
     * Starts the server that this client plays on, with the data under resources (its recipes from
     * data/<namespace>/recipe/*.json), and returns its level.
     */
    public ServerLevel startServer(Path resources) {
        return new ServerLevel(RecipeManager.load(resources));
    }

    /**
     * Runs data generation into output: posts GatherDataEvent.Client on the mod bus, then runs every
     * provider created for it. Returns how many files each provider wrote, by provider name.
     */
    public Map<String, Integer> runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent.Client(generator));
        return generator.run();
    }

    public ModContainer getContainer(String modId) {
        return containers.get(modId);
    }

    private void loadMods(String modPackage) {
        Items.SMITHING_TABLE.asItem(); // the vanilla content is in place before any mod loads
        for (Class<?> type : findClasses(modPackage)) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && onThisSide(mod.dist())) construct(type, containers.computeIfAbsent(mod.value(), id -> new ModContainer()));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && onThisSide(subscriber.value())) modBus.register(type);
        }
    }

    private boolean onThisSide(Dist[] sides) {
        return sides.length == 0 || Arrays.asList(sides).contains(dist);
    }

    private void construct(Class<?> type, ModContainer container) {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] arguments = Arrays.stream(constructor.getParameterTypes()).map(parameter -> {
            if (parameter == IEventBus.class) return modBus;
            if (parameter == ModContainer.class) return container;
            if (parameter == Dist.class) return dist;
            throw new IllegalStateException("Mod constructor of " + type.getName() + " asks for an unknown " + parameter.getName());
        }).toArray();
        try {
            constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + type.getName(), e);
        }
    }

    /** Every class in the package and below it, loaded but not yet initialised. */
    private static List<Class<?>> findClasses(String modPackage) {
        String path = modPackage.replace('.', '/');
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        try {
            for (URL url : Collections.list(classLoader.getResources(path))) {
                URI uri = url.toURI();
                FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                Path root = jar == null ? Path.of(uri) : jar.getPath(path);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                        String relative = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        classes.add(Class.forName(modPackage + "." + relative.substring(0, relative.length() - 6), false, classLoader));
                    }
                }
                if (jar != null) jar.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

}
