// Stand-in for Minecraft's NoteBlockInstrument.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

public enum NoteBlockInstrument {
    /**
     * Two of Minecraft's many instruments.
     */
    HARP, BASEDRUM;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
