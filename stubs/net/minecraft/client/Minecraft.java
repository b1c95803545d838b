// Stand-in for the Minecraft client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    /**
     * Made at class load, not by a starting client.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }
}
