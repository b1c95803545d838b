// Stand-in for Minecraft's BlockBehaviour. It implements the mod's accessor, as the mixin makes it.
package net.minecraft.world.level.block.state;

import com.lordador.betterblocktooltip.mixin.AbstractBlockAccessor;

public abstract class BlockBehaviour implements AbstractBlockAccessor {
}
