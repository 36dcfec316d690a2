// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider.
package net.minecraft.world.level.storage.loot.providers.nbt;

public class ContextNbtProvider {
}
