// Stand-in for the host class net.minecraft.nbt.DoubleTag.
package net.minecraft.nbt;

public class DoubleTag {
}
