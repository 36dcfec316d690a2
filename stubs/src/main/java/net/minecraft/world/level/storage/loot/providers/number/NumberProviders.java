// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.NumberProviders.
package net.minecraft.world.level.storage.loot.providers.number;

public class NumberProviders {
}
