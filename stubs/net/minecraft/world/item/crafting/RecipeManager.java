// Stand-in for Minecraft's RecipeManager: the server's recipes, loaded from a data folder, looked up
// by type.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class RecipeManager implements RecipeAccess {
    private final List<RecipeHolder<?>> recipes;

    public RecipeManager(List<RecipeHolder<?>> recipes) {
        this.recipes = List.copyOf(recipes);
    }

    /**
     * The recipes of data/<namespace>/recipe/**.json under root, each decoded by the codec of the
     * serializer its "type" names. A type with no serializer registered here (the host's own kinds,
     * which are not stood in) is left out; a file that its serializer refuses fails the load.
     */
    public static RecipeManager load(Path root) {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        // Reads a single folder, while Minecraft's manager gathers recipe files from every enabled
        // data pack, with later packs overriding earlier ones.
        try (Stream<Path> files = Files.isDirectory(root.resolve("data")) ? Files.walk(root.resolve("data")) : Stream.empty()) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = root.resolve("data").relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipe")) continue;
                String path = relative.subpath(2, relative.getNameCount()).toString().replace(file.getFileSystem().getSeparator(), "/");
                Identifier id = Identifier.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                JsonObject json = Codec.object(JsonParser.parseString(Files.readString(file)));
                JsonElement type = json.get("type");
                if (type == null) throw new IllegalArgumentException("No key type in recipe " + id);
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(type.getAsString()));
                if (serializer == null) continue;
                try {
                    Recipe<?> recipe = serializer.codec().decode(json);
                    recipes.add(new RecipeHolder<Recipe<?>>(ResourceKey.create(Registries.RECIPE, id), recipe));
                } catch (IllegalArgumentException e) {
                    // Minecraft logs a recipe file it cannot parse and loads the rest, while here
                    // one refused file ends the whole load.
                    throw new IllegalArgumentException("Couldn't parse recipe " + id + ": " + e.getMessage(), e);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new RecipeManager(recipes);
    }

    public List<RecipeHolder<?>> getRecipes() {
        return recipes;
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return recipes.stream().filter(holder -> holder.value().getType() == type)
                .map(holder -> (RecipeHolder<T>) holder).filter(holder -> holder.value().matches(input, level)).findFirst();
    }
}
