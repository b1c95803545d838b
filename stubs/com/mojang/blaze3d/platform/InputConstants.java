// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class InputConstants {
    public static boolean isKeyDown(Window window, int key) {
        // Reads the keysDown set, where Minecraft asks GLFW.
        return window.keysDown.contains(key);
    }

    public enum Type {
        KEYSYM
    }

    public record Key(int value) {
        public int getValue() {
            return value;
        }

        public String getName() {
            return "key.keyboard." + (value == GLFW.GLFW_KEY_LEFT_SHIFT ? "left.shift" : String.valueOf((char) Character.toLowerCase(value)));
        }
    }
}
