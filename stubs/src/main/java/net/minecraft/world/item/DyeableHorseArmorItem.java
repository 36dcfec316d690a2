// Stand-in for the host class net.minecraft.world.item.DyeableHorseArmorItem.
package net.minecraft.world.item;

public class DyeableHorseArmorItem {
}
