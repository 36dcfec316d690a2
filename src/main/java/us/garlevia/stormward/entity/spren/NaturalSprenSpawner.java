/*
 * Runs natural spawning of OverworldSpren entities one chunk at a time. createState first counts
 * the existing spren per chunk position. spawnForChunk then picks one random position in each
 * chunk that is under MAX_PER_CHUNK and hands it to spawnForPosition. spawnForPosition tries the
 * spren types in a fixed order and stops at the first one that spawns. Each try checks its own
 * exposure, level or weather conditions, then the type's checkSpawnRules, then a spawnChance roll.
 * A SpawnState is never updated after it is built, so the counts stay as they were when
 * createState ran.
 */
package us.garlevia.stormward.entity.spren;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.weather.Highstorm;

public class NaturalSprenSpawner {
    /**
     * The comparison is strictly less-than, so a chunk holding exactly 16 spren is skipped and one
     * holding 15 still passes.
     */
    public static final int MAX_PER_CHUNK = 16;

    /**
     * Entities are keyed by m_146902_(), and any entity that is not an OverworldSpren is ignored.
     * An empty iterable gives an empty map, and every chunk then reads as 0.
     */
    public static SpawnState createState(Iterable<Entity> pEntities) {
        Object2IntOpenHashMap<ChunkPos> sprenPerChunk = new Object2IntOpenHashMap<>();

        for (Entity entity : pEntities) {
            if (entity instanceof OverworldSpren) {
                // fastutil's addTo adds to the map's default of 0, so the first spren in a chunk
                // stores 1.
                sprenPerChunk.addTo(entity.m_146902_(), 1);
            }
        }

        return new SpawnState(sprenPerChunk);
    }

    public static void spawnForChunk(ServerLevel pLevel, LevelChunk pChunk, SpawnState pSpawnState, boolean pSpawnFriendlies) {
        // Nothing happens unless pSpawnFriendlies is true and the chunk is still under its cap.
        if (pSpawnFriendlies && pSpawnState.canSpawnForChunk(pChunk)) {
            BlockPos blockpos = getRandomPosWithin(pLevel, pChunk);
            // Only positions at least one above m_141937_() move on to the per-type tries.
            if (blockpos.m_123342_() >= pLevel.m_141937_() + 1) {
                spawnForPosition(pLevel, pChunk, blockpos);
            }
        }
    }

    private static BlockPos getRandomPosWithin(Level pLevel, LevelChunk pChunk) {
        ChunkPos chunkpos = pChunk.m_7697_();
        // The column is the chunk's m_45604_() and m_45605_() each offset by a draw bounded by 16.
        // For example, 32 plus a draw of 5 gives x = 37.
        int i = chunkpos.m_45604_() + pLevel.f_46441_.m_188503_(16);
        int j = chunkpos.m_45605_() + pLevel.f_46441_.m_188503_(16);
        // k is one more than the WORLD_SURFACE heightmap value for the column. Mth.m_216287_ uses
        // m_141937_() and k as its bounds, so the height can fall well below the surface.
        int k = pChunk.m_5885_(Heightmap.Types.WORLD_SURFACE, i, j) + 1;
        int l = Mth.m_216287_(pLevel.f_46441_, pLevel.m_141937_(), k);
        // The second random coordinate, j, becomes z.
        return new BlockPos(i, l, j);
    }

    private static boolean spawnForPosition(ServerLevel pLevel, LevelChunk pChunk, BlockPos pPos) {
        // Exposure is computed once and shared by every try below.
        boolean exposed = Highstorm.isBlockExposed(pLevel, pPos);

        // Order is priority: a type gets its roll only when every earlier type failed its rules or
        // its roll. Each try returns true only after adding entities, so at most one type spawns
        // per call.
        if (trySpawnLogicspren(pLevel, pPos, exposed)) return true;
        if (trySpawnFlamespren(pLevel, pPos, exposed)) return true;
        if (trySpawnLifespren(pLevel, pPos, exposed)) return true;
        if (trySpawnColdspren(pLevel, pPos, exposed)) return true;
        if (trySpawnRockspren(pLevel, pPos, exposed)) return true;
        if (trySpawnGravitationspren(pLevel, pPos, exposed)) return true;
        if (trySpawnRainspren(pLevel, pPos, exposed)) return true;
        if (trySpawnRiverspren(pLevel, pPos, exposed)) return true;
        if (trySpawnStarspren(pLevel, pPos, exposed)) return true;
        if (trySpawnWindspren(pLevel, pPos, exposed)) return true;

        return false;
    }

    private static boolean trySpawnLogicspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Logicspren.checkSpawnRules(pLevel, pPos)) return false;
        // This passes Logicspren.SPAWN_CHANCE (0) through the named constant, where the other
        // tries use a literal.
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, Logicspren.SPAWN_CHANCE)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.LOGICSPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnFlamespren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Flamespren.checkSpawnRules(pLevel, pPos)) return false;
        // Flamespren uses a chance argument of 1 and is added as a cluster with size argument 2.
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 1)) return false;

        OverworldSpren.addClusterAtBlock(StormwardEntities.FLAMESPREN.get(), pLevel, pPos, 2);
        return true;
    }

    private static boolean trySpawnLifespren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Lifespren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 10)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.LIFESPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnColdspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Coldspren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 15)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.COLDSPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnRockspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        // Rockspren needs the position not to be exposed, the opposite of the rain, star and wind
        // tries.
        if (pExposed) return false;
        if (!Rockspren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 10)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.ROCKSPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnGravitationspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Gravitationspren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 20)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.GRAVITATIONSPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnRainspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!pExposed) return false;
        // The level must also satisfy m_46758_ at pPos before the rules are checked.
        if (!pLevel.m_46758_(pPos)) return false;
        if (!Rainspren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 20)) return false;

        OverworldSpren.addClusterAtBlock(StormwardEntities.RAINSPREN.get(), pLevel, pPos, 2);
        return true;
    }

    private static boolean trySpawnRiverspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        if (!Riverspren.checkSpawnRules(pLevel, pPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 100)) return false;

        OverworldSpren.addAtBlock(StormwardEntities.RIVERSPREN.get(), pLevel, pPos);
        return true;
    }

    private static boolean trySpawnStarspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        // skyPos is worked out before the exposure check, so its draw is taken even when the
        // method returns false. A draw of 3 gives m_6630_(11). Exposure is judged at pPos, but the
        // Starspren rules are judged at skyPos.
        BlockPos skyPos = pPos.m_6630_(8 + pLevel.f_46441_.m_188503_(10));
        if (!pExposed) return false;
        // This try also requires m_46462_() of the level.
        if (!pLevel.m_46462_()) return false;
        if (!Starspren.checkSpawnRules(pLevel, skyPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 120)) return false;

        Starspren.addAtBlock(StormwardEntities.STARSPREN.get(), pLevel, skyPos);
        return true;
    }

    private static boolean trySpawnWindspren(ServerLevel pLevel, BlockPos pPos, boolean pExposed) {
        // Windspren offsets by 2 plus a draw bounded by 10, checks its rules at that raised
        // position and spawns a cluster with size argument 3.
        BlockPos skyPos = pPos.m_6630_(2 + pLevel.f_46441_.m_188503_(10));
        if (!pExposed) return false;
        if (!Windspren.checkSpawnRules(pLevel, skyPos)) return false;
        if (!OverworldSpren.spawnChance(pLevel.f_46441_, 60)) return false;

        OverworldSpren.addClusterAtBlock(StormwardEntities.WINDSPREN.get(), pLevel, skyPos, 3);
        return true;
    }

    /**
     * Wraps the per-chunk counts. The package-private constructor means outside code obtains
     * instances through createState.
     */
    public static class SpawnState {
        private final Object2IntMap<ChunkPos> sprenPerChunk;

        SpawnState(Object2IntMap<ChunkPos> pSprenPerChunk) {
            this.sprenPerChunk = pSprenPerChunk;
        }

        public boolean canSpawnForChunk(LevelChunk pChunk) {
            // getInt returns 0 for chunks with no entry, so chunks with no spren always pass.
            return this.sprenPerChunk.getInt(pChunk.m_7697_()) < MAX_PER_CHUNK;
        }
    }
}
