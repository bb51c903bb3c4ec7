// Stand-in for Minecraft's font: the stand-in GuiGraphics draws no glyphs, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
