// Stand-in for Minecraft's player: keeps the last message shown to it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
    public Component lastMessage;
    public boolean onActionBar;

    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
        onActionBar = actionBar;
    }
}
