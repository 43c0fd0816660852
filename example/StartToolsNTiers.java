// The start: plays the host's part and no more. It boots the stand-in client with the mod (the
// stand-in loader finds the mod's @Mod and @EventBusSubscriber classes, constructs them, fires
// registration and client setup) and prints what the mod registered.
//   --username NAME   the player's name that the client starts with
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

public class StartToolsNTiers {
    public static void main(String[] args) {
        List<String> arguments = List.of(args);
        int name = arguments.indexOf("--username");
        ModLoader loader = ModLoader.startClient("com.melvofen.toolsntiers", name < 0 ? "Player" : arguments.get(name + 1));

        List<Identifier> items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("toolsntiers")).toList();
        System.out.println("Registered items (" + items.size() + "): " + items);
        List<Identifier> blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("toolsntiers")).toList();
        System.out.println("Registered blocks (" + blocks.size() + "): " + blocks);
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("toolsntiers", "toolsntiers_tab"));
        List<ItemStack> entries = tab.getDisplayItems();
        System.out.println("Creative tab " + tab.getDisplayName() + ", icon " + tab.getIconItem() + ", entries (" + entries.size() + "):");
        entries.forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
    }
}
