// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction.
package net.minecraft.world.level.storage.loot.functions;

public class EnchantRandomlyFunction {
}
