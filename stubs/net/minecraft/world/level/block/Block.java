// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    /**
     * All values come from here; Minecraft's Block keeps resistance and friction itself.
     */
    private final BlockState defaultState;

    public Block(BlockState defaultState) {
        this.defaultState = defaultState;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public float defaultDestroyTime() {
        return defaultState.destroyTime();
    }

    public float getExplosionResistance() {
        return defaultState.explosionResistance();
    }

    public float getFriction() {
        return defaultState.friction();
    }

    @Override
    public boolean _BetterBlockTooltip$getHasCollision() {
        return defaultState.hasCollision();
    }
}
