// Stand-in for the host class net.minecraft.nbt.NbtOps.
package net.minecraft.nbt;

public class NbtOps {
}
