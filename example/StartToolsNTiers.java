// The start: plays the host's part and no more. It boots the stand-in client with the mod (the
// stand-in loader finds the mod's @Mod and @EventBusSubscriber classes, constructs them, fires
// registration and client setup) and prints what the mod registered. With --output it then runs
// data generation into that folder and loads the generated data into a stand-in server.
//   --username NAME   the player's name that the client starts with
//   --output DIR      where data generation writes
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

public class StartToolsNTiers {
    public static void main(String[] args) {
        List<String> arguments = List.of(args);
        // The name must follow the flag. Without --username, indexOf gives -1 and the client
        // starts as "Player".
        int name = arguments.indexOf("--username");
        ModLoader loader = ModLoader.startClient("com.melvofen.toolsntiers", name < 0 ? "Player" : arguments.get(name + 1));

        // Only ids in the mod's namespace are kept, so vanilla entries are left out of the
        // listing.
        List<Identifier> items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("toolsntiers")).toList();
        System.out.println("Registered items (" + items.size() + "): " + items);
        List<Identifier> blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("toolsntiers")).toList();
        System.out.println("Registered blocks (" + blocks.size() + "): " + blocks);
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers_tab"));
        List<ItemStack> entries = tab.getDisplayItems();
        System.out.println("Creative tab " + tab.getDisplayName() + ", icon " + tab.getIconItem() + ", entries (" + entries.size() + "):");
        entries.forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));

        int output = arguments.indexOf("--output");
        // Without --output the run ends after the listing: no data generation and no server.
        if (output < 0) return;
        Path data = Path.of(arguments.get(output + 1));
        System.out.println("Data generation into " + data + ":");
        loader.runData(data).forEach((provider, files) -> System.out.println("  " + provider + ": " + files + " files"));
        // The server loads the folder just written, so the count below reflects this run's output.
        ServerLevel server = loader.startServer(data);
        Identifier gilded = Identifier.fromNamespaceAndPath("toolsntiers", "gilded_smithing");
        // Recipes are matched by their type's registry key, so only toolsntiers:gilded_smithing
        // recipes are counted.
        long recipes = server.recipeAccess().getRecipes().stream()
                .filter(holder -> gilded.equals(BuiltInRegistries.RECIPE_TYPE.getKey(holder.value().getType()))).count();
        System.out.println("Server loaded " + recipes + " gilded smithing recipes");
    }
}
