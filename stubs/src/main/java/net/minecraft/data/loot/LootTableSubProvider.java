// Stand-in for the host class net.minecraft.data.loot.LootTableSubProvider.
package net.minecraft.data.loot;

public interface LootTableSubProvider {
}
