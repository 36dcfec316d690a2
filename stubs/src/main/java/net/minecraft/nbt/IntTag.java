// Stand-in for the host class net.minecraft.nbt.IntTag.
package net.minecraft.nbt;

public class IntTag {
}
