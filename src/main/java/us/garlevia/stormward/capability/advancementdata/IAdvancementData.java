/*
 * Capability contract for the two advancement flags, with NBT save and load inherited from
 * INBTSerializable; @AutoRegisterCapability has Forge register the type without a manual call.
 */
package us.garlevia.stormward.capability.advancementdata;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.util.INBTSerializable;

@AutoRegisterCapability
public interface IAdvancementData extends INBTSerializable<CompoundTag> {
    boolean isRaining();

    void setRaining(boolean pRaining);

    boolean getSurvivedEntireHighstorm();

    void setSurvivedEntireHighstorm(boolean pSurvivedEntireHighstorm);
}
