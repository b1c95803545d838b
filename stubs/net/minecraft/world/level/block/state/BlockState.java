// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Set directly; Minecraft's BlockState takes these from block properties.
 */
public record BlockState(float destroyTime, float explosionResistance, float friction, int lightEmission,
                         boolean hasCollision, boolean canBeReplaced, NoteBlockInstrument instrument,
                         boolean ignitedByLava, boolean requiresCorrectToolForDrops) {
    public int getLightEmission() {
        return lightEmission;
    }
}
