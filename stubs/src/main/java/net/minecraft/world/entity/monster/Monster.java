// Stand-in for the host class net.minecraft.world.entity.monster.Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

public class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); this.f_21364_ = 5; }

    public static AttributeSupplier.Builder m_33035_() { return createMonsterAttributes(); }
    public static AttributeSupplier.Builder createMonsterAttributes() { return Mob.createMobAttributes().m_22266_(Attributes.f_22281_); }
    public static boolean m_33017_(ServerLevelAccessor l, BlockPos p, RandomSource r) { return isDarkEnoughToSpawn(l, p, r); }
    /** Dark enough where the light, with the sky darkened by the time of day, is no more than a random 0 to 7. */
    public static boolean isDarkEnoughToSpawn(ServerLevelAccessor l, BlockPos p, RandomSource r) { return l.m_46803_(p) <= r.m_188503_(8); }
    public static boolean m_219013_(EntityType<? extends Monster> t, LevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return checkAnyLightMonsterSpawnRules(t, l, s, p, r); }
    /**
     * No peaceful-difficulty check here, unlike the real method.
     */
    public static boolean checkAnyLightMonsterSpawnRules(EntityType<? extends Monster> t, LevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return checkMobSpawnRules(t, l, s, p, r); }
    public static boolean m_219009_(EntityType<? extends Monster> t, ServerLevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return checkMonsterSpawnRules(t, l, s, p, r); }
    /**
     * Only darkness counts here; the real check also rejects peaceful difficulty and applies
     * checkMobSpawnRules.
     */
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> t, ServerLevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r) { return isDarkEnoughToSpawn(l, p, r); }
    /**
     * Fixed 0 here; the real value favours darker positions.
     */
    public float getWalkTargetValue(BlockPos p, LevelReader l) { return 0.0F; }
    public boolean removeWhenFarAway(double d) { return true; }
    public net.minecraft.sounds.SoundSource getSoundSource() { return net.minecraft.sounds.SoundSource.HOSTILE; }
}
