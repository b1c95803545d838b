// Stand-in for Minecraft's KeyMapping. It implements the mod's accessor, as the mixin makes it.
package net.minecraft.client;

import com.lordador.betterblocktooltip.mixin.KeyMappingAccessor;
import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping implements KeyMappingAccessor {
    private final String name;
    private InputConstants.Key key;

    /**
     * Ignores type and category, which Minecraft's KeyMapping keeps.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.name = name;
        this.key = new InputConstants.Key(keyCode);
    }

    public String getName() {
        return name;
    }

    public String saveString() {
        return key.getName();
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    @Override
    public InputConstants.Key _BetterBlockTooltip$getKey() {
        return key;
    }

    public enum Category {
        MISC
    }
}
