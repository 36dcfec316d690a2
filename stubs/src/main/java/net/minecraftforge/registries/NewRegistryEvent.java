// Stand-in for the host class net.minecraftforge.registries.NewRegistryEvent.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class NewRegistryEvent extends Event {
}
