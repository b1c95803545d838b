// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * A ResourceLocation here; Minecraft's key is a ResourceKey.
     */
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
