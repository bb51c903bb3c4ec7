// Stand-in for the game client: opens screens, and plays the player's side of the examples.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    public final Font font = new Font();
    public Screen screen;

    /**
     * Null just clears the screen here, whereas Minecraft's setScreen opens the title screen
     * instead when no world is loaded.
     */
    public void setScreen(Screen next) {
        if (screen != null) {
            screen.removed();
        }
        screen = next;
        if (next != null) {
            // Always 427 by 240 in this stub, whereas Minecraft passes the window's scaled GUI
            // width and height.
            next.init(this, 427, 240);
        }
    }

    /** The player's side: reads actions, one a line, and prints what the player sees after each. */
    public void play(BufferedReader in, PrintStream out, Function<Screen, Screen> configScreen, Runnable reload,
                     Path configFile) throws Exception {
        Player player = new Player();
        Villager villager = new Villager();
        Screen modList = new Screen(Component.translatableWithFallback("fml.menu.mods.title", "Mods")) {
        };
        for (String action; (action = in.readLine()) != null; ) {
            player.lastMessage = null;
            if (action.equals("trade")) {
                villager.startTrading(player);
            } else if (action.equals("config")) {
                setScreen(modList);
                setScreen(configScreen.apply(modList));
            } else if (action.equals("reload")) {
                reload.run();
            } else if (action.equals("escape") && screen != null) {
                screen.onClose();
            } else if (List.of("toggle", "undo", "reset", "done").contains(action)) {
                // Clicks the button so labelled; toggle is the option in the screen's list.
                for (Renderable widget : screen == null ? List.<Renderable>of() : screen.children()) {
                    if (widget instanceof ContainerObjectSelectionList<?> list && action.equals("toggle")) {
                        ((Button) list.children().get(0).children().get(0)).click();
                    } else if (widget instanceof Button button && button.getMessage().getString().equalsIgnoreCase(action)) {
                        button.click();
                    }
                }
            } else if (!action.equals("escape")) {
                out.println("unknown action");
                continue;
            }
            Component message = player.lastMessage;
            GuiGraphics graphics = new GuiGraphics();
            String shown = "none";
            if (screen != null) {
                screen.render(graphics, 0, 0, 0);
                shown = screen.getTitle().getString() + " " + graphics.text();
            }
            out.println("> " + action + "\nmessage: " + (message == null ? "none" : message.getString() + " ("
                    + message.getStyle() + (player.onActionBar ? ", action bar)" : ")"))
                    + "\ntrading: " + (villager.getTradingPlayer() == player ? "open" : "closed")
                    + "\nscreen: " + shown + "\nfile: " + String.join("; ", Files.readAllLines(configFile)));
        }
    }
}
