// Stand-in for Minecraft's ByteBufCodecs: the stream codecs of plain values and of items by id.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of(RegistryFriendlyByteBuf::writeBoolean, RegistryFriendlyByteBuf::readBoolean);
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
    public static final StreamCodec<RegistryFriendlyByteBuf, Item> ITEM = STRING_UTF8.map(id -> item(Identifier.parse(id)), item -> BuiltInRegistries.ITEM.getKey(item).toString());

    /** The registered item under id; an unknown id is refused. */
    public static Item item(Identifier id) {
        Item item = BuiltInRegistries.ITEM.getValue(id);
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return item;
    }

    /**
     * Takes the element codec itself and decodes into an unmodifiable list, whereas Minecraft's
     * list() is an operation applied to a codec that decodes into a modifiable ArrayList.
     */
    public static <V> StreamCodec<RegistryFriendlyByteBuf, List<V>> list(StreamCodec<RegistryFriendlyByteBuf, V> element) {
        return StreamCodec.of((buf, list) -> { buf.writeVarInt(list.size()); list.forEach(value -> element.encode(buf, value)); }, buf -> {
            List<V> list = new ArrayList<>();
            for (int i = buf.readVarInt(); i > 0; i--) list.add(element.decode(buf));
            return List.copyOf(list);
        });
    }
}
