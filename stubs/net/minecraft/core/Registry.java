// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    private final Map<T, List<TagKey<T>>> tags = new HashMap<>();

    /**
     * Tags bind at registration here; Minecraft's registries get them from data.
     */
    public T register(String id, T value, String... tagIds) {
        keys.put(value, ResourceLocation.withDefaultNamespace(id));
        tags.put(value, Stream.of(tagIds).map(tagId -> new TagKey<T>(ResourceLocation.withDefaultNamespace(tagId))).toList());
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    public Holder<T> wrapAsHolder(T value) {
        return new Holder<>(tags.get(value).stream());
    }
}
