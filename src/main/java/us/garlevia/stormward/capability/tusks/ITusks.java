/*
 * Keeps a per-entity integer tusk count. The default methods build increment and reset on the two
 * abstract accessors, and store the count as a single integer NBT tag.
 */
package us.garlevia.stormward.capability.tusks;

import net.minecraft.nbt.IntTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.util.INBTSerializable;

@AutoRegisterCapability
public interface ITusks extends INBTSerializable<IntTag> {
    void setTusks(int pTusks);

    int getTusks();

    default void addTusk() {
        setTusks(getTusks() + 1);
    }

    default void clearTusks() {
        setTusks(0);
    }

    default IntTag serializeNBT() {
        return IntTag.m_128679_(getTusks());
    }

    default void deserializeNBT(IntTag pTag) {
        setTusks(pTag.m_7047_());
    }
}
