// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/**
 * One stream, readable once; Minecraft's holders stream their tags afresh.
 */
public record Holder<T>(Stream<TagKey<T>> tags) {
}
