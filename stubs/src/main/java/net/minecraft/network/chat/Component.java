// Stand-in for Minecraft's text: no language is loaded, so a translation shows its fallback.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private String text;
    private ChatFormatting style;

    private Component(String text) {
        this.text = text;
    }

    public static Component translatableWithFallback(String key, String fallback) {
        return new Component(fallback);
    }

    public Component append(String more) {
        text += more;
        return this;
    }

    /**
     * Replaces the style here, whereas Minecraft merges the formatting into the existing style.
     */
    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getString() {
        return text;
    }

    public ChatFormatting getStyle() {
        return style;
    }
}
