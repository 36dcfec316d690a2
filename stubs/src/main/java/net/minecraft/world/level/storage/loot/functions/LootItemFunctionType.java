// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootItemFunctionType.
package net.minecraft.world.level.storage.loot.functions;

public class LootItemFunctionType {
}
