// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.SmeltItemFunction.
package net.minecraft.world.level.storage.loot.functions;

public class SmeltItemFunction {
}
