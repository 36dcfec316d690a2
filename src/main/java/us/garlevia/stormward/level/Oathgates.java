/*
 * Saved data holding at most one pending, unpaired oathgate position for a level. load reads
 * UnpairedOathgate only when the key exists, and m_7176_ writes it only when the field is set, so
 * a null field round-trips as an absent key.
 */
package us.garlevia.stormward.level;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

public class Oathgates extends SavedData
{
    public static final String NAME = "oathgates";

    /**
     * Null means no gate is waiting for a partner; hasUnpairedOathgate tests exactly this.
     */
    private BlockPos unpairedOathgate;

    public static Factory<Oathgates> factory(ServerLevel pLevel) {
        return new SavedData.Factory<>(Oathgates::new, Oathgates::load, DataFixTypes.LEVEL);
    }

    public Oathgates() {
        this.m_77762_();
    }

    public static Oathgates get(ServerLevel pLevel) {
        return pLevel.m_8895_().m_164861_(Oathgates.factory(pLevel), NAME);
    }

    public static Oathgates load(CompoundTag pTag) {
        Oathgates oathgates = new Oathgates();

        if (pTag.m_128441_("UnpairedOathgate")) {
            oathgates.unpairedOathgate = NbtUtils.m_129239_(pTag.m_128469_("UnpairedOathgate"));
        }

        return oathgates;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag pCompoundTag) {
        if (unpairedOathgate != null) {
            pCompoundTag.m_128365_("UnpairedOathgate", NbtUtils.m_129224_(this.unpairedOathgate));
        }

        return pCompoundTag;
    }

    public boolean hasUnpairedOathgate() {
        return this.unpairedOathgate != null;
    }

    public BlockPos getUnpairedOathgate() {
        return this.unpairedOathgate;
    }

    /**
     * Passing null clears the pending gate, and the next save then leaves out the key.
     */
    public void setUnpairedOathgate(BlockPos pUnpairedOathgate) {
        this.unpairedOathgate = pUnpairedOathgate;
    }
}
