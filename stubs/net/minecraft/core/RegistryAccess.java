// Stand-in for Minecraft's RegistryAccess: the built-in registries by their key.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class RegistryAccess {
    public Registry<Block> lookupOrThrow(ResourceLocation key) {
        // Block registry only; Minecraft's RegistryAccess holds every registry.
        return Optional.ofNullable(Map.of(Registries.BLOCK, BuiltInRegistries.BLOCK).get(key)).orElseThrow();
    }
}
