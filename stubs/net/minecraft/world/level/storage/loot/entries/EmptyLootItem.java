// Stand-in for Minecraft's EmptyLootItem: a pool entry that gives nothing.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    public static LootPoolSingletonContainer.Builder emptyItem() {
        return new LootPoolSingletonContainer.Builder("minecraft:empty");
    }
}
