// Stand-in for the host class net.minecraft.world.entity.animal.TropicalFish.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends AbstractSchoolingFish {
    public TropicalFish(EntityType<? extends TropicalFish> type, Level level) { super(type, level); }
    /** A tropical fish spawns in water with water above it. */
    public static boolean checkTropicalFishSpawnRules(EntityType<TropicalFish> type, net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType spawnType, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        return level.m_6425_(pos).m_205070_(net.minecraft.tags.FluidTags.f_13131_) && level.m_6425_(pos.m_7494_()).m_205070_(net.minecraft.tags.FluidTags.f_13131_);
    }
}
