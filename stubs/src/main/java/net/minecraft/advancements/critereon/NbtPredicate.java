// Stand-in for the host class net.minecraft.advancements.critereon.NbtPredicate.
package net.minecraft.advancements.critereon;

import net.minecraft.nbt.CompoundTag;

public class NbtPredicate {
    public static final NbtPredicate f_57471_ = new NbtPredicate(null);
    private final CompoundTag tag;
    public NbtPredicate(CompoundTag tag) { this.tag = tag; }
    public CompoundTag tag() { return tag; }
}
