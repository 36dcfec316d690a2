/*
 * Base class for Shadesmar spren: a pathfinding mob whose m_6072_ override always returns false,
 * plus a shared spawn test that subclasses call from their own spawn checks.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.block.StormwardBlocks;

public class SprenShadesmar extends PathfinderMob {

    protected SprenShadesmar(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * A spot passes only if the block below passes the face test on its upward face and the spot
     * itself is not cognitive beads. Air above stone passes, while a beads block fails even on
     * solid ground. The type, spawn reason and random arguments are never read, so every spawn
     * reason is judged the same way.
     */
    public static boolean checkShadesmarSpawnRules(EntityType<? extends SprenShadesmar> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {

        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP) && !level.m_8055_(pos).m_60713_(StormwardBlocks.COGNITIVE_BEADS.get());
    }

    @Override
    public boolean m_6072_() {
        return false;
    }
}
