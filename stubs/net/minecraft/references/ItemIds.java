// Stand-in for Minecraft's ItemIds: the keys of the vanilla items this mod names by key.
package net.minecraft.references;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemIds {
    public static final ResourceKey<Item> ECHO_SHARD = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("echo_shard"));
}
