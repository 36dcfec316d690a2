// Stand-in for the host class net.minecraft.world.entity.animal.Animal.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;

public class Animal extends AgeableMob {
    private int inLove;
    private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public static boolean m_218104_(EntityType<? extends Animal> t, LevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return checkAnimalSpawnRules(t, l, s, p, r); }
    /**
     * Always true; Minecraft needs a grass block below and enough light.
     */
    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> t, LevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return true; }
    public boolean m_6898_(ItemStack s) { return isFood(s); }
    /**
     * Always false; Minecraft's animal accepts wheat.
     */
    public boolean isFood(ItemStack s) { return false; }
    public boolean m_27593_() { return isInLove(); }
    public boolean isInLove() { return inLove > 0; }
    public void m_27595_(Player p) { setInLove(p); }
    public void setInLove(Player p) { inLove = 600; if (p != null) loveCause = p.getUUID(); }
    public void m_27601_(int t) { setInLoveTime(t); }
    public void setInLoveTime(int t) { inLove = t; }
    public int m_27591_() { return inLove; }
    public void m_27594_() { resetLove(); }
    public void resetLove() { inLove = 0; }
    public boolean m_5957_() { return canFallInLove(); }
    public boolean canFallInLove() { return inLove <= 0; }
    public boolean m_7848_(Animal o) { return canMate(o); }
    public boolean canMate(Animal o) { return o != this && o.getClass() == getClass() && isInLove() && o.isInLove(); }
    /**
     * Always null; Minecraft looks up the player from loveCause.
     */
    public ServerPlayer m_27592_() { return null; }
    public void m_27563_(ServerLevel l, Animal o) { spawnChildFromBreeding(l, o); }
    /** The child (this one's kind, through getBreedOffspring) is born where this parent stands; both parents rest five minutes. */
    public void spawnChildFromBreeding(ServerLevel l, Animal o) {
        AgeableMob child = m_142606_(l, o);
        if (child == null) return;
        child.m_6863_(true);
        child.m_7678_(getX(), getY(), getZ(), 0.0F, 0.0F);
        m_146762_(6000); o.m_146762_(6000);
        m_27594_(); o.m_27594_();
        // Minecraft also awards breeding stats and experience orbs, and spawns the child with its
        // passengers.
        l.m_7967_(child);
    }
    protected void m_142075_(Player p, InteractionHand h, ItemStack s) { usePlayerItem(p, h, s); }
    protected void usePlayerItem(Player p, InteractionHand h, ItemStack s) { if (!p.m_150110_().f_35937_) s.m_41774_(1); }
    public boolean canBreed() { return true; }
    /** Its food puts a grown animal that may fall in love in love, and makes a young one grow a tenth of the way up. */
    protected InteractionResult mobInteract(Player p, InteractionHand h) {
        ItemStack s = p.m_21120_(h);
        if (m_6898_(s)) {
            int age = m_146764_();
            if (!level().isClientSide && age == 0 && m_5957_()) { m_142075_(p, h, s); m_27595_(p); return InteractionResult.SUCCESS; }
            if (m_6162_()) { m_142075_(p, h, s); m_146758_((int) (-age / 20 * 0.1F)); return InteractionResult.m_19078_(level().isClientSide); }
            if (level().isClientSide) return InteractionResult.CONSUME;
        }
        return super.mobInteract(p, h);
    }
    /** Love wears off, and an animal not of breeding age (young, or resting) falls out of it. */
    public void aiStep() { super.aiStep(); if (m_146764_() != 0) inLove = 0; if (inLove > 0) inLove--; }
    /**
     * Always 0; Minecraft favours grass blocks and otherwise light.
     */
    public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0.0F; }
    public boolean removeWhenFarAway(double d) { return false; }
    public int getAmbientSoundInterval() { return 120; }
    /**
     * InLove and LoveCause are neither saved nor read here, unlike Minecraft.
     */
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); }
}
