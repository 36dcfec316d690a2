/*
 * Holds two per-holder flags, raining and survived-entire-highstorm, and converts them to and from
 * NBT.
 */
package us.garlevia.stormward.capability.advancementdata;

import net.minecraft.nbt.CompoundTag;

public class AdvancementData implements IAdvancementData {
    boolean raining;

    boolean survivedEntireHighstorm;

    @Override
    public boolean isRaining() {
        return raining;
    }

    @Override
    public void setRaining(boolean pRaining) {
        raining = pRaining;
    }

    @Override
    public boolean getSurvivedEntireHighstorm() {
        return survivedEntireHighstorm;
    }

    @Override
    public void setSurvivedEntireHighstorm(boolean pSurvivedEntireHighstorm) {
        survivedEntireHighstorm = pSurvivedEntireHighstorm;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128379_("Raining", raining);
        // "Survived" is written only while raining is also true, so after a round trip with
        // raining false the flag becomes whatever m_128471_ gives for an absent key.
        if (raining && survivedEntireHighstorm) {
            nbt.m_128379_("Survived", survivedEntireHighstorm);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        raining = nbt.m_128471_("Raining");
        survivedEntireHighstorm = nbt.m_128471_("Survived");
    }
}
