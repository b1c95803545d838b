/*
 * Mixin accessor exposing BlockBehaviour's hasCollision field, so addCollisionInfo can cast any
 * Block to it and read the flag.
 */
package com.lordador.betterblocktooltip.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockBehaviour.class)
public interface AbstractBlockAccessor {
    @Accessor("hasCollision")
    boolean _BetterBlockTooltip$getHasCollision();
}
