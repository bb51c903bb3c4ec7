// Stand-in for Minecraft's GuiGraphics: keeps the text drawn, so a run can print the screen.
package net.minecraft.client.gui;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /** The colour an inactive widget's label is greyed out with. */
    public static final int GREY = 0xA0A0A0;
    private final Set<String> drawn = new LinkedHashSet<>();

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawn.add(text.getString() + (color == GREY ? " (greyed out)" : ""));
    }

    public Set<String> text() {
        return drawn;
    }
}
