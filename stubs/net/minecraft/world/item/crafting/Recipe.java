// Stand-in for Minecraft's Recipe, with its shared CommonInfo and BookInfo parts and their codecs.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;

import com.google.gson.JsonObject;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);

    ItemStack assemble(T input);

    boolean showNotification();

    String group();

    RecipeSerializer<? extends Recipe<T>> getSerializer();

    RecipeType<? extends Recipe<T>> getType();

    PlacementInfo placementInfo();

    RecipeBookCategory recipeBookCategory();

    record CommonInfo(boolean showNotification) {
        public static final MapCodec<CommonInfo> MAP_CODEC = new MapCodec<>() {
            private final MapCodec<Boolean> field = Codec.BOOL.optionalFieldOf("show_notification", true);

            public void encode(CommonInfo value, JsonObject into) { field.encode(value.showNotification, into); }

            public CommonInfo decode(JsonObject from) { return new CommonInfo(field.decode(from)); }
        };
        public static final StreamCodec<RegistryFriendlyByteBuf, CommonInfo> STREAM_CODEC = ByteBufCodecs.BOOL.map(CommonInfo::new, CommonInfo::showNotification);
    }

    interface BookInfo<C> {
        C category();

        String group();

        /** The "category" field (defaultCategory when left out) and the "group" field ("" when left out). */
        static <C, T extends BookInfo<C>> MapCodec<T> mapCodec(Codec<C> categoryCodec, C defaultCategory, BiFunction<C, String, T> constructor) {
            MapCodec<C> category = categoryCodec.optionalFieldOf("category", defaultCategory);
            MapCodec<String> group = Codec.STRING.optionalFieldOf("group", "");
            return new MapCodec<>() {
                public void encode(T value, JsonObject into) {
                    category.encode(value.category(), into);
                    group.encode(value.group(), into);
                }

                public T decode(JsonObject from) {
                    return constructor.apply(category.decode(from), group.decode(from));
                }
            };
        }

        static <C, T extends BookInfo<C>> StreamCodec<RegistryFriendlyByteBuf, T> streamCodec(StreamCodec<RegistryFriendlyByteBuf, C> categoryCodec, BiFunction<C, String, T> constructor) {
            return StreamCodec.composite(categoryCodec, BookInfo::category, ByteBufCodecs.STRING_UTF8, BookInfo::group, constructor);
        }
    }
}
