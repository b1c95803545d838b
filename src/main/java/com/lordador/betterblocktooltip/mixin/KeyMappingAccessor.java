/*
 * Mixin accessor exposing KeyMapping's key field, the currently bound key, which
 * isTooltipKeyPressed reads from tooltipKey to poll it.
 */
package com.lordador.betterblocktooltip.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {
    @Accessor("key")
    InputConstants.Key _BetterBlockTooltip$getKey();
}
