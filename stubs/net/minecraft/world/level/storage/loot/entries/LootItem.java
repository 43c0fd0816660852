// Stand-in for Minecraft's LootItem: a pool entry that gives one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static LootPoolSingletonContainer.Builder lootTableItem(ItemLike item) {
        LootPoolSingletonContainer.Builder entry = new LootPoolSingletonContainer.Builder("minecraft:item");
        entry.json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return entry;
    }
}
