// Stand-in for the host class net.minecraft.world.entity.ItemBasedSteering.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Integer> boostTimeAccessor;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;
    private boolean boosting, saddled;
    private int boostTime, boostTimeTotal;

    public ItemBasedSteering(SynchedEntityData d, EntityDataAccessor<Integer> boost, EntityDataAccessor<Boolean> saddle) { this.entityData = d; this.boostTimeAccessor = boost; this.hasSaddleAccessor = saddle; }

    public void m_20844_() { onSynced(); }
    public void onSynced() { boosting = true; boostTime = 0; }
    public boolean m_217032_(RandomSource r) { return boost(r); }
    /**
     * The total stays in a field; Minecraft writes it to the synced boost-time data.
     */
    public boolean boost(RandomSource r) { if (boosting) return false; boosting = true; boostTime = 0; boostTimeTotal = r.m_188503_(841) + 140; return true; }
    public void m_274606_() { tickBoost(); }
    public void tickBoost() { if (boosting && boostTime++ > boostTimeTotal) boosting = false; }
    public float m_274439_() { return boostFactor(); }
    public float boostFactor() { return boosting ? 1.0F + 1.15F * (float) Math.sin((float) boostTime / boostTimeTotal * Math.PI) : 1.0F; }
    public boolean m_20851_() { return hasSaddle(); }
    /**
     * A plain field, not the synced saddle data Minecraft reads.
     */
    public boolean hasSaddle() { return saddled; }
    public void m_20849_(boolean b) { setSaddle(b); }
    public void setSaddle(boolean b) { saddled = b; }
    public void m_20847_(CompoundTag t) { addAdditionalSaveData(t); }
    /**
     * Saves and reads nothing; Minecraft stores the saddle flag.
     */
    public void addAdditionalSaveData(CompoundTag t) { }
    public void m_20852_(CompoundTag t) { readAdditionalSaveData(t); }
    public void readAdditionalSaveData(CompoundTag t) { }
}
