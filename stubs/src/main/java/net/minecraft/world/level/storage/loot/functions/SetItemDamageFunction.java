// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.SetItemDamageFunction.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemDamageFunction {
}
