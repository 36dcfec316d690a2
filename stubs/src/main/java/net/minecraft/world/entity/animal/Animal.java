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
    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> t, LevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return true; }
    public boolean m_6898_(ItemStack s) { return isFood(s); }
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
    public ServerPlayer m_27592_() { return null; }
    public void m_27563_(ServerLevel l, Animal o) { spawnChildFromBreeding(l, o); }
    public void spawnChildFromBreeding(ServerLevel l, Animal o) { }
    protected void m_142075_(Player p, InteractionHand h, ItemStack s) { usePlayerItem(p, h, s); }
    protected void usePlayerItem(Player p, InteractionHand h, ItemStack s) { if (!p.m_150110_().f_35937_) s.m_41774_(1); }
    public boolean canBreed() { return true; }
    protected InteractionResult mobInteract(Player p, InteractionHand h) { return super.mobInteract(p, h); }
    public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0.0F; }
    public boolean removeWhenFarAway(double d) { return false; }
    public int getAmbientSoundInterval() { return 120; }
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); }
}
