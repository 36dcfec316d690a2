// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction.
package net.minecraft.world.level.storage.loot.functions;

public class LootingEnchantFunction {
}
