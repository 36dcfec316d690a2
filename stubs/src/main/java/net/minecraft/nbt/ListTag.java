// Stand-in for the host class net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

public class ListTag {
}
