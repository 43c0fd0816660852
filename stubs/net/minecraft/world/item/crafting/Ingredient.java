// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts; JSON is an item id, or a
// list of them.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private static final Codec<Item> ITEM_CODEC = Codec.of(item -> new JsonPrimitive(BuiltInRegistries.ITEM.getKey(item).toString()),
            json -> ByteBufCodecs.item(Identifier.parse(json.getAsString())));
    /**
     * Reads and writes item ids only, while Minecraft's ingredient JSON can also name an item tag
     * with a leading #.
     */
    public static final Codec<Ingredient> CODEC = Codec.of(
            ingredient -> ingredient.items.size() == 1 ? ITEM_CODEC.encode(ingredient.items.get(0)) : ITEM_CODEC.listOf().encode(ingredient.items),
            json -> new Ingredient(json.isJsonArray() ? ITEM_CODEC.listOf().decode(json) : List.of(ITEM_CODEC.decode(json))));
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            ByteBufCodecs.list(ByteBufCodecs.ITEM).map(Ingredient::new, ingredient -> ingredient.items);
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        if (items.isEmpty()) throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    public List<Item> items() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.isEmpty() && items.contains(stack.getItem());
    }
}
