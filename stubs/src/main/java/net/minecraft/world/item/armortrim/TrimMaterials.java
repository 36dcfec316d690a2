// Stand-in for the host class net.minecraft.world.item.armortrim.TrimMaterials.
package net.minecraft.world.item.armortrim;

public class TrimMaterials {
}
