// Stand-in for the host class net.minecraft.data.loot.EntityLootSubProvider.
package net.minecraft.data.loot;

public class EntityLootSubProvider {
}
