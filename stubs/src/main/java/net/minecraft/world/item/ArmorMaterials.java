// Stand-in for the host class net.minecraft.world.item.ArmorMaterials.
package net.minecraft.world.item;

public class ArmorMaterials {
}
