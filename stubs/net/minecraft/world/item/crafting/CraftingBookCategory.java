// Stand-in for Minecraft's CraftingBookCategory; JSON is its lower-case name.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.Locale;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    /**
     * An unknown name throws from valueOf, while Minecraft's codec reports a decode error.
     */
    public static final Codec<CraftingBookCategory> CODEC = Codec.STRING.xmap(
            name -> valueOf(name.toUpperCase(Locale.ROOT)), category -> category.name().toLowerCase(Locale.ROOT));
    public static final StreamCodec<RegistryFriendlyByteBuf, CraftingBookCategory> STREAM_CODEC =
            ByteBufCodecs.VAR_INT.map(index -> values()[index], CraftingBookCategory::ordinal);
}
