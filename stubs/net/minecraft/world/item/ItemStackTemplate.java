// Stand-in for Minecraft's ItemStackTemplate: an item and a count that a stack is made from.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record ItemStackTemplate(Item item, int count) {
    public static final Codec<ItemStackTemplate> CODEC = Codec.of(template -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(template.item).toString());
        if (template.count != 1) json.addProperty("count", template.count);
        return json;
    }, json -> {
        JsonObject object = Codec.object(json);
        if (!object.has("id")) throw new IllegalArgumentException("No key id in " + json);
        return new ItemStackTemplate(ByteBufCodecs.item(Identifier.parse(object.get("id").getAsString())),
                object.has("count") ? object.get("count").getAsInt() : 1);
    });
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.of(
            (buf, template) -> { ByteBufCodecs.ITEM.encode(buf, template.item); buf.writeVarInt(template.count); },
            buf -> new ItemStackTemplate(ByteBufCodecs.ITEM.decode(buf), buf.readVarInt()));

    public ItemStackTemplate(ItemLike item) {
        this(item.asItem(), 1);
    }

    public ItemStack create() {
        return new ItemStack(item, count);
    }
}
