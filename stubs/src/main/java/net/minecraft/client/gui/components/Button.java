// Stand-in for Minecraft's button, its own builder here; clicks act only while active.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener, NarratableEntry, Renderable {
    public boolean active = true;
    private Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    public Button pos(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Button size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Drops the tooltip here, whereas Minecraft's builder gives it to the button.
     */
    public Button tooltip(Tooltip tooltip) {
        return this;
    }

    public Button build() {
        return this;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /** A click on the button: an inactive one does nothing. */
    public void click() {
        if (active) {
            onPress.onPress(this);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only the label is drawn here, whereas Minecraft also draws the button's sprite behind
        // it.
        graphics.drawCenteredString(null, message, x + width / 2, y + (height - 8) / 2, active ? 0xFFFFFF : GuiGraphics.GREY);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
