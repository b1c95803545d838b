// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    /**
     * Not in Minecraft's Window; tests add and clear keys here.
     */
    public final Set<Integer> keysDown = new HashSet<>();
}
