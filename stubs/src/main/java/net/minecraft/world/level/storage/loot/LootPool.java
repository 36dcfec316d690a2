// Stand-in for the host class net.minecraft.world.level.storage.loot.LootPool.
package net.minecraft.world.level.storage.loot;

public class LootPool {
}
