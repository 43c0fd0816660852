// Stand-in for Minecraft's Component: a literal text or a translation key, with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final boolean translatable;
    private ChatFormatting style;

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

    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public ChatFormatting getStyle() {
        return style;
    }

    /** The translation key, or null for a literal text. */
    public String getKey() {
        return translatable ? text : null;
    }

    /** The text as shown, where a translation key stands for its text (no language is loaded here). */
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return translatable ? "translation{" + text + "}" : text;
    }
}
