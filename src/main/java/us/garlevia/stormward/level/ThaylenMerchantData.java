/*
 * Persists three values for Thaylen merchants in a level: spawnDelay, spawnChance and an optional
 * UUID. load builds a fresh instance and copies in the saved keys, and m_7176_ writes the same
 * keys back, leaving id out when it is null. Each setter calls m_77762_ after assigning, so
 * changes made through the setters get the same call the constructor makes.
 */
package us.garlevia.stormward.level;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

/**
 * Saved spawn data for Thaylen merchants.
 */
public class ThaylenMerchantData extends SavedData
{
    public static final String NAME = "thaylen_merchants";

    private int spawnDelay;
    private int spawnChance;
    /**
     * Null until setId or load supplies one.
     */
    private UUID id;

    public static SavedData.Factory<ThaylenMerchantData> factory(ServerLevel pLevel) {
        return new SavedData.Factory<>(ThaylenMerchantData::new, ThaylenMerchantData::load,
                DataFixTypes.LEVEL);
    }

    public ThaylenMerchantData() {
        this.m_77762_();
    }

    public static ThaylenMerchantData get(ServerLevel pLevel) {
        return pLevel.m_8895_().m_164861_(ThaylenMerchantData.factory(pLevel), NAME);
    }

    public static ThaylenMerchantData load(CompoundTag pTag) {
        ThaylenMerchantData thaylenMerchantData = new ThaylenMerchantData();
        thaylenMerchantData.spawnDelay = pTag.m_128451_("spawnDelay");
        thaylenMerchantData.spawnChance = pTag.m_128451_("spawnChance");
        // The key is checked first, so saved data without an id keeps the field null instead of
        // reading a value.
        if (pTag.m_128441_("id")) {
            thaylenMerchantData.id = pTag.m_128342_("id");
        }

        return thaylenMerchantData;
    }

    @Override
    public @NotNull CompoundTag m_7176_(CompoundTag pCompoundTag) {
        pCompoundTag.m_128405_("spawnDelay", this.spawnDelay);
        pCompoundTag.m_128405_("spawnChance", this.spawnChance);
        // Leaving the key out when id is null keeps load from producing an id that was never set.
        if (this.id != null) {
            pCompoundTag.m_128362_("id", this.id);
        }

        return pCompoundTag;
    }

    public int getSpawnDelay() {
        return this.spawnDelay;
    }

    public void setSpawnDelay(int spawnDelay) {
        this.spawnDelay = spawnDelay;
        this.m_77762_();
    }

    public int getSpawnChance() {
        return this.spawnChance;
    }

    public void setSpawnChance(int spawnChance) {
        this.spawnChance = spawnChance;
        this.m_77762_();
    }

    public UUID getId() {
        return this.id;
    }

    /**
     * Passing null removes the id from the next save.
     */
    public void setId(UUID id) {
        this.id = id;
        this.m_77762_();
    }
}
