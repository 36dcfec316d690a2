// Stand-in for the host class net.minecraft.world.level.NaturalSpawner.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class NaturalSpawner {
    private NaturalSpawner() {}

    /**
     * The spawner's turn in a level's tick: in each chunk near a player, at a random column, each category under its cap (its
     * maximum for each player in the level) tries once to spawn a group from the biome's mob spawn settings. Monsters only off
     * peaceful, the persistent categories (creatures) only on the ticks that allow them.
     */
    public static void spawnForChunks(net.minecraft.server.level.ServerLevel level, java.util.Collection<ChunkPos> chunks, boolean spawnPersistent) {
        int players = level.m_6907_().size();
        java.util.Map<MobCategory, Integer> counts = new java.util.HashMap<>();
        for (net.minecraft.world.entity.Entity e : level.allEntities()) if (e instanceof Mob) counts.merge(e.getType().m_20674_(), 1, Integer::sum);
        net.minecraft.util.RandomSource random = level.m_213780_();
        for (ChunkPos chunk : chunks) {
            int x = chunk.m_45604_() + random.m_188503_(16), z = chunk.m_45605_() + random.m_188503_(16);
            int top = level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE, x, z);
            for (MobCategory category : MobCategory.values()) {
                if (category == MobCategory.MISC || (!category.m_21609_() && level.m_46791_() == net.minecraft.world.Difficulty.PEACEFUL)) continue;
                if ((category.m_21610_() && !spawnPersistent) || counts.getOrDefault(category, 0) >= category.m_21608_() * players) continue;
                counts.merge(category, spawnCategory(category, level, x, random.m_216332_(level.m_141937_(), top), z), Integer::sum);
            }
        }
    }

    // One try from a place (at a random height up to the column's surface): a group of one biome entry, each member a few
    // blocks from the last, where its placement and spawn rules allow, 24 or more blocks from every player.
    private static int spawnCategory(MobCategory category, net.minecraft.server.level.ServerLevel level, int x, int y, int z) {
        net.minecraft.util.RandomSource random = level.m_213780_();
        BlockPos pos = new BlockPos(x, y, z);
        net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome = level.m_204166_(pos);
        if (biome == null || level.m_8055_(pos).m_60838_(level, pos)) return 0;
        java.util.List<MobSpawnSettings.SpawnerData> entries = biome.value().m_47518_().m_151798_(category);
        int total = 0;
        for (MobSpawnSettings.SpawnerData e : entries) total += e.getWeight();
        if (total <= 0) return 0;
        int pick = random.m_188503_(total);
        MobSpawnSettings.SpawnerData data = entries.get(0);
        for (MobSpawnSettings.SpawnerData e : entries) if ((pick -= e.getWeight()) < 0) { data = e; break; }
        int size = random.m_216332_(data.f_48405_, data.f_48406_), spawned = 0;
        for (int i = 0; i < size; i++) {
            x += random.m_188503_(6) - random.m_188503_(6);
            z += random.m_188503_(6) - random.m_188503_(6);
            pos = new BlockPos(x, y, z);
            net.minecraft.world.entity.player.Player nearest = level.m_5788_(x + 0.5, y, z + 0.5, -1.0, null);
            double distance = nearest == null ? Double.MAX_VALUE : nearest.distanceToSqr(x + 0.5, y, z + 0.5);
            if (distance < 24.0 * 24.0 || distance > (double) category.m_21611_() * category.m_21611_()) continue;
            if (!m_47051_(SpawnPlacements.m_21752_(data.f_48404_), level, pos, data.f_48404_)
                    || !SpawnPlacements.m_217074_(data.f_48404_, level, MobSpawnType.NATURAL, pos, random)) continue;
            if (!(data.f_48404_.m_20615_(level) instanceof Mob mob)) return spawned;
            mob.m_7678_(x + 0.5, y, z + 0.5, random.m_188501_() * 360.0F, 0.0F);
            if (!mob.m_5545_(level, MobSpawnType.NATURAL) || !mob.m_6914_(level) || !level.m_45756_(mob, mob.m_20191_())) continue;
            mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
            level.m_47205_(mob);
            if (++spawned >= mob.m_5792_()) break;
        }
        return spawned;
    }

    public static boolean m_47056_(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) {
        // The stub tests only the collision shape, this block-state flag and the fluid; the
        // library also rejects blocks tagged to prevent spawning inside and blocks dangerous to
        // the entity type.
        if (state.m_60838_(level, pos)) return false;
        if (state.m_60803_()) return false;
        return fluid.m_76178_();
    }
    public static boolean isValidEmptySpawnBlock(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) { return m_47056_(level, pos, state, fluid, type); }

    public static boolean m_47051_(SpawnPlacements.Type placement, LevelReader level, BlockPos pos, EntityType<?> type) {
        if (placement == SpawnPlacements.Type.NO_RESTRICTIONS) return true;
        // The library also requires the position to lie within the world border; this stub checks
        // only that the type is not null.
        if (type == null) return false;
        BlockState state = level.m_8055_(pos);
        FluidState fluid = level.m_6425_(pos);
        BlockPos above = pos.above();
        BlockPos below = pos.below();
        switch (placement) {
            case IN_WATER:
                return fluid.m_192917_(net.minecraft.world.level.material.Fluids.f_76193_) && !level.m_8055_(above).m_60838_(level, above);
            case IN_LAVA:
                return fluid.m_192917_(net.minecraft.world.level.material.Fluids.f_76195_);
            default:
                BlockState belowState = level.m_8055_(below);
                if (!belowState.m_60643_(level, below, type)) return false;
                return m_47056_(level, pos, state, fluid, type) && m_47056_(level, above, level.m_8055_(above), level.m_6425_(above), type);
        }
    }
    public static boolean isSpawnPositionOk(SpawnPlacements.Type placement, LevelReader level, BlockPos pos, EntityType<?> type) { return m_47051_(placement, level, pos, type); }
}
