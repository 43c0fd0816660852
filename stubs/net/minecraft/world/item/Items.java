// Stand-in for Minecraft's Items: the vanilla items this mod names, under their minecraft: ids.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item SMITHING_TABLE = register("smithing_table", properties -> new BlockItem(Blocks.SMITHING_TABLE, properties));
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item ECHO_SHARD = register("echo_shard");
    /**
     * Each golden and netherite entry here is a plain item with only an id, so its durability,
     * attack and armour read 0, unlike Minecraft's, which carry their material's stats.
     */
    public static final Item GOLDEN_SWORD = register("golden_sword");
    public static final Item GOLDEN_SHOVEL = register("golden_shovel");
    public static final Item GOLDEN_PICKAXE = register("golden_pickaxe");
    public static final Item GOLDEN_AXE = register("golden_axe");
    public static final Item GOLDEN_HOE = register("golden_hoe");
    public static final Item GOLDEN_SPEAR = register("golden_spear");
    public static final Item GOLDEN_HELMET = register("golden_helmet");
    public static final Item GOLDEN_CHESTPLATE = register("golden_chestplate");
    public static final Item GOLDEN_LEGGINGS = register("golden_leggings");
    public static final Item GOLDEN_BOOTS = register("golden_boots");
    /**
     * The netherite gear is not fire resistant here, while Minecraft's is.
     */
    public static final Item NETHERITE_SWORD = register("netherite_sword");
    public static final Item NETHERITE_SHOVEL = register("netherite_shovel");
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe");
    public static final Item NETHERITE_AXE = register("netherite_axe");
    public static final Item NETHERITE_HOE = register("netherite_hoe");
    public static final Item NETHERITE_SPEAR = register("netherite_spear");
    public static final Item NETHERITE_HELMET = register("netherite_helmet");
    public static final Item NETHERITE_CHESTPLATE = register("netherite_chestplate");
    public static final Item NETHERITE_LEGGINGS = register("netherite_leggings");
    public static final Item NETHERITE_BOOTS = register("netherite_boots");

    private static Item register(String name) {
        return register(name, Item::new);
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.ITEM.register(id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
