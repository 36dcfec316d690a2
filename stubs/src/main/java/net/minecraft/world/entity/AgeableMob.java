// Stand-in for the host class net.minecraft.world.entity.AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class AgeableMob extends PathfinderMob {
    protected int f_146731_;
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public AgeableMob m_142606_(ServerLevel l, AgeableMob other) { return getBreedOffspring(l, other); }
    public AgeableMob getBreedOffspring(ServerLevel l, AgeableMob other) { return null; }
    public int m_146764_() { return getAge(); }
    public int getAge() { return age; }
    public void m_146762_(int a) { setAge(a); }
    /**
     * Only stores the value, while the game also updates the synced baby flag and calls
     * ageBoundaryReached when the age crosses between negative and non-negative.
     */
    public void setAge(int a) { this.age = a; }
    public void m_146758_(int a) { ageUp(a); }
    public void ageUp(int a) { setAge(Math.min(0, age + a * 20)); }
    public boolean m_6162_() { return isBaby(); }
    public boolean isBaby() { return age < 0; }
    public void m_6863_(boolean b) { setBaby(b); }
    public void setBaby(boolean b) { setAge(b ? -24000 : 0); }
    protected void m_30232_() { ageBoundaryReached(); }
    protected void ageBoundaryReached() { }
    public boolean m_146739_() { return canBreed(); }
    public boolean canBreed() { return false; }
    public void aiStep() { super.aiStep(); if (age < 0) setAge(age + 1); else if (age > 0) setAge(age - 1); }
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); t.m_128405_("Age", age); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); setAge(t.m_128451_("Age")); }
}
