// Stand-in for Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) {
    public static final EventBus<RegisterKeyMappingsEvent> BUS = new EventBus<>();

    public void register(KeyMapping keyMapping) {
        keyMappings.add(keyMapping);
    }
}
