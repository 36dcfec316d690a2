// Stand-in for the host class net.minecraft.world.item.armortrim.ArmorTrim.
package net.minecraft.world.item.armortrim;

public class ArmorTrim {
}
