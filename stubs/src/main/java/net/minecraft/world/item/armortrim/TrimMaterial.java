// Stand-in for the host class net.minecraft.world.item.armortrim.TrimMaterial.
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
