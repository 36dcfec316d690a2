// Stand-in for the host class net.minecraft.data.loot.BlockLootSubProvider.
package net.minecraft.data.loot;

public class BlockLootSubProvider {
}
