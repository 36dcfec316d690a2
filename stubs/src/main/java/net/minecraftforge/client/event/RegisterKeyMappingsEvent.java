// Stand-in for the host class net.minecraftforge.client.event.RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> mappings = new ArrayList<>();

    /**
     * Only listed here; Forge appends it to options.
     */
    public void register(KeyMapping mapping) { mappings.add(mapping); }
    public List<KeyMapping> getMappings() { return mappings; }
}
