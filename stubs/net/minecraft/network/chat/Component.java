// Stand-in for Minecraft's Component: a literal text or a translation key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    /** The colour is the renderer's business; nothing is drawn here. */
    public Component withStyle(ChatFormatting style) {
        // The style is dropped here; Minecraft's withStyle applies it.
        return this;
    }

    /** The translation key, or null for a literal text. */
    public String getKey() {
        return translatable ? text : null;
    }

    @Override
    public String toString() {
        return translatable ? "translation{" + text + "}" : text;
    }
}
