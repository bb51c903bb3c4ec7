/*
 * Provides a settings screen with one boolean option, plus Undo, Reset and Done buttons along the
 * bottom. Subclasses supply the value through four hooks: read, write, default and save. Each
 * click writes the new value through the write hook at once, while the save hook runs only when
 * the changed flag is set, on Done, onClose or removed. lastValue keeps at most one earlier value
 * for a single undo step. After each change the option row is relabelled or rebuilt, and
 * updateButtonStates recomputes which bottom buttons are active.
 */
package com.bradenia.no_villager_trading.client;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class ConfigScreenBase extends Screen {
    protected ConfigList list;
    protected Button doneButton;
    protected Button undoButton;
    protected Button resetButton;
    protected final Screen parent;
    /**
     * Set true by toggle, undo and reset and only reset to false in the constructor, so once set
     * every later Done, onClose or removed call saves.
     */
    protected boolean changed;
    protected static final int BUTTON_WIDTH = 200;
    protected static final int BUTTON_HEIGHT = 20;
    protected static final int PADDING = 8;

    // Para el botón de deshacer
    protected Boolean lastValue = null;

    protected ConfigScreenBase(Screen parent) {
        super(Component.translatableWithFallback(
                "no_villager_trading.configuration.title",
                "No Villager Trading Configuration")
        );
        this.parent = parent;
        this.changed = false;
    }

    protected abstract boolean getCurrentValue();
    protected abstract void setCurrentValue(boolean value);
    protected abstract boolean getDefaultValue();
    protected abstract void saveConfig();

    @Override
    protected void init() {
        // The list starts 32 px from the top and is 64 px shorter than the screen, leaving room
        // for the title and the bottom row; each row is 24 px, the 20 px button plus 4.
        list = new ConfigList(minecraft, width, height - 64, 32, BUTTON_HEIGHT + 4);

        // Añadir opción de configuración
        addOptions();

        // Calculamos la posición Y base para todos los botones
        int y = this.height - BUTTON_HEIGHT - PADDING;

        // Botón de deshacer
        undoButton = addRenderableWidget(
                Button.builder(
                                Component.translatableWithFallback("no_villager_trading.configuration.undo", "Undo"),
                                button -> {
                                    // Example: toggling true to false stores true, and undo then
                                    // sets true back and clears lastValue, so a second press does
                                    // nothing and the button goes inactive.
                                    if (lastValue != null) {
                                        // Restaurar el último valor
                                        setCurrentValue(lastValue);
                                        changed = true;
                                        lastValue = null; // Solo se puede deshacer una vez
                                        // The option row is recreated so its label shows the
                                        // restored value, since undo does not touch the existing
                                        // button.
                                        rebuild(); // Reconstruir la interfaz
                                    }
                                })
                        .pos(this.width / 2 - 150 - 4, y)
                        .size(100, BUTTON_HEIGHT)
                        .tooltip(Tooltip.create(Component.translatableWithFallback(
                                "no_villager_trading.configuration.undo.tooltip", "Undo the last change")))
                        .build()
        );

        // Botón de reset
        resetButton = addRenderableWidget(
                Button.builder(
                                Component.translatableWithFallback("controls.reset", "Reset"),
                                button -> {
                                    // Acts only when the value differs from the default, so
                                    // pressing Reset at the default neither marks the screen
                                    // changed nor overwrites a pending undo value.
                                    if (getCurrentValue() != getDefaultValue()) {
                                        lastValue = getCurrentValue();
                                        setCurrentValue(getDefaultValue());
                                        changed = true;
                                        rebuild();
                                    }
                                })
                        .pos(this.width / 2 - 50, y)
                        .size(100, BUTTON_HEIGHT)
                        .tooltip(Tooltip.create(Component.translatableWithFallback(
                                "no_villager_trading.configuration.reset.tooltip", "Reset to default values")))
                        .build()
        );

        // Botón de guardar/done
        doneButton = addRenderableWidget(
                Button.builder(
                                Component.translatableWithFallback("gui.done", "Done"),
                                button -> {
                                    // The value was already written through setCurrentValue on
                                    // each click; this only persists it.
                                    if (changed) {
                                        saveConfig();
                                    }
                                    minecraft.setScreen(parent);
                                })
                        .pos(this.width / 2 + 50 + 4, y)
                        .size(100, BUTTON_HEIGHT)
                        .build()
        );

        addRenderableWidget(list);
        // Runs once all three buttons exist, so their active flags match lastValue and the current
        // value from the start.
        updateButtonStates();
    }

    /**
     * The label appends the raw boolean, giving for example "Show Disabled Message: true". The
     * position set here is overwritten by ButtonEntry.render on every frame.
     */
    private void addOptions() {
        // Opción de mostrar el mensaje de comercio desactivado
        Button showMessageButton = Button.builder(
                        Component.translatableWithFallback(
                                "no_villager_trading.configuration.showDisabledMessage",
                                "Show Disabled Message"
                        ).append(": " + getCurrentValue()),
                        button -> {
                            // Keeps the old value for undo, flips the stored value and relabels
                            // this same button in place, so no rebuild is needed and only the
                            // bottom buttons' states are recomputed.
                            lastValue = getCurrentValue();
                            setCurrentValue(!getCurrentValue());
                            button.setMessage(Component.translatableWithFallback(
                                            "no_villager_trading.configuration.showDisabledMessage",
                                            "Show Disabled Message"
                                    )
                                    .append(": " + getCurrentValue()));
                            changed = true;
                            updateButtonStates();
                        })
                .pos(this.width / 2 - 100, 0)
                .size(BUTTON_WIDTH, BUTTON_HEIGHT)
                .tooltip(Tooltip.create(Component.translatableWithFallback("no_villager_trading.configuration.showDisabledMessage.tooltip", "Display a notification when attempting to trade with a villager")
                        .withStyle(ChatFormatting.GRAY)))
                .build();
        this.list.addEntry(new ButtonEntry(showMessageButton));
    }

    /**
     * Clears the list's entries and recreates the option row from the current value, for changes
     * made by undo or reset rather than by the row's own button.
     */
    private void rebuild() {
        this.list.children().clear();
        addOptions();
        updateButtonStates();
    }

    /**
     * Each button is skipped while its field is null. Undo is active only while a value is stored,
     * and reset only while the value differs from the default.
     */
    private void updateButtonStates() {
        // Actualizar estado del botón deshacer
        if (undoButton != null) {
            undoButton.active = lastValue != null;
        }
        // Actualizar estado del botón reset
        if (resetButton != null) {
            resetButton.active = getCurrentValue() != getDefaultValue();
        }
        // El botón de done siempre está activo
        if (doneButton != null) {
            doneButton.active = true;
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Background first, then the list, the title and the widgets, so each later draw appears
        // on top.
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        // Renderizar la lista
        list.render(guiGraphics, mouseX, mouseY, partialTick);

        // Renderizar el título centrado
        // Title drawn in white, centred 8px from the top.
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, PADDING, 0xFFFFFF);

        // Renderizar los botones
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Reached for example by Escape; it saves pending changes and then returns to the parent
        // screen.
        if (changed) {
            saveConfig();
        }
        minecraft.setScreen(parent);
    }

    @Override
    public void removed() {
        // Minecraft calls removed when this screen is replaced, so pending changes are also saved
        // when the screen is left some other way.
        if (changed) {
            saveConfig();
        }
        super.removed();
    }

    // Clase interna para la lista de configuración
    protected class ConfigList extends ContainerObjectSelectionList<ButtonEntry> {
        public ConfigList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
            super(minecraft, width, height, y, itemHeight);
        }

        @Override
        public int getRowWidth() {
            return 400;
        }

        /**
         * Re-declared public so the enclosing screen can add entries through its list field.
         */
        @Override
        public int addEntry(ButtonEntry entry) {
            return super.addEntry(entry);
        }

    }

    // Clase interna para las entradas de la lista que contienen botones
    protected class ButtonEntry extends ContainerObjectSelectionList.Entry<ButtonEntry> {
        /**
         * Holds exactly one button, and the same list serves both input handling and narration.
         */
        private final List<Button> buttons;

        public ButtonEntry(Button button) {
            this.buttons = ImmutableList.of(button);
        }

        @Override
        public void render(GuiGraphics graphics, int index, int top, int left, int width, int height,
                           int mouseX, int mouseY, boolean isHovered, float partialTick) {
            Button button = buttons.get(0);
            // The button is re-centred from the screen width and moved to this row's top on every
            // frame, so it follows scrolling and resizing.
            button.setX(ConfigScreenBase.this.width / 2 - 100);
            button.setY(top);
            button.render(graphics, mouseX, mouseY, partialTick);
        }

        @Override
        public List<? extends GuiEventListener> children() {
            return buttons;
        }

        @Override
        public List<? extends NarratableEntry> narratables() {
            return buttons;
        }
    }
}
