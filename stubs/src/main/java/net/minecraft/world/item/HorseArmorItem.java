// Stand-in for the host class net.minecraft.world.item.HorseArmorItem.
package net.minecraft.world.item;

public class HorseArmorItem {
}
