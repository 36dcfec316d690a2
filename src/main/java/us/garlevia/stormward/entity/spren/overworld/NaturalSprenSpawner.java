/*
 * Spawns overworld spren naturally, chunk by chunk, against a snapshot of how many spren each
 * chunk holds. createState counts existing SprenOverworld entities per chunk. spawnForChunk then
 * skips any chunk at or above the configured cap and makes a configured number of attempts at
 * random positions. At each position the species are tried in a fixed order, and the first one
 * that passes its checks and its chance roll spawns, which ends that attempt.
 */
package us.garlevia.stormward.entity.spren.overworld;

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

import us.garlevia.stormward.Config;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.weather.Highstorm;

public class NaturalSprenSpawner {

    public static SpawnState createState(Iterable<Entity> pEntities) {
        // Counts are keyed by the ChunkPos from m_146902_. A chunk with no spren has no entry, and
        // getInt reads it as 0, fastutil's default return value.
        Object2IntOpenHashMap<ChunkPos> mobCategoryCounts = new Object2IntOpenHashMap<>();
        for (Entity entity: pEntities) {
            if (entity instanceof SprenOverworld) {
                mobCategoryCounts.addTo(entity.m_146902_(), 1);
            }
        }

        return new SpawnState(mobCategoryCounts);
    }

    public static void spawnForChunk(ServerLevel pLevel, LevelChunk pChunk, SpawnState pSpawnState, boolean pSpawnFriendlies) {
        // The snapshot is not updated as spren are added here. Every attempt in one call therefore
        // sees the same count, so a chunk just under the cap can gain several spren in one call.
        if (pSpawnFriendlies && pSpawnState.canSpawnForChunk(pChunk)) {
            for(int l = 0; l < Config.SPREN_SPAWN_ATTEMPTS.get(); l++) {
                BlockPos blockpos = getRandomPosWithin(pLevel, pChunk);
                // Positions at m_141937_ itself are skipped; a candidate must be at least one
                // above it.
                if (blockpos.m_123342_() >= pLevel.m_141937_() + 1) {
                    spawnForPosition(pLevel, pChunk, blockpos);
                }
            }
        }
    }

    private static BlockPos getRandomPosWithin(Level pLevel, LevelChunk pChunk) {
        ChunkPos chunkpos = pChunk.m_7697_();
        // This picks a random column inside the chunk's 16x16 footprint, offset from the chunk's
        // lowest x and z.
        int i = chunkpos.m_45604_() + pLevel.f_46441_.m_188503_(16);
        int j = chunkpos.m_45605_() + pLevel.f_46441_.m_188503_(16);
        // k is one above the column's WORLD_SURFACE height and is the upper value passed to
        // Mth.m_216287_, together with m_141937_, to choose y.
        int k = pChunk.m_5885_(Heightmap.Types.WORLD_SURFACE, i, j) + 1;
        int l = Mth.m_216287_(pLevel.f_46441_, pLevel.m_141937_(), k);
        return new BlockPos(i, l, j);
    }

    private static boolean spawnForPosition(ServerLevel pLevel, LevelChunk pLevelChunk, BlockPos pPos) {
        // Exposure is computed once and shared by every species check, so they all agree about
        // this position.
        boolean isBlockExposed = Highstorm.isBlockExposed(pLevel, pPos);

        // The order sets priority: || stops at the first species that spawns, so Logicspren get
        // first claim on a position and Windspren get last.
        return trySpawnLogicspren(pLevel, pPos, isBlockExposed)
            || trySpawnFlamespren(pLevel, pPos, isBlockExposed)
            || trySpawnLifespren(pLevel, pPos, isBlockExposed)
            || trySpawnColdspren(pLevel, pPos, isBlockExposed)
            || trySpawnRockspren(pLevel, pPos, isBlockExposed)
            || trySpawnGravitationspren(pLevel, pPos, isBlockExposed)
            || trySpawnRainspren(pLevel, pPos, isBlockExposed)
            || trySpawnRiverspren(pLevel, pPos, isBlockExposed)
            || trySpawnStarspren(pLevel, pPos, isBlockExposed)
            || trySpawnWindspren(pLevel, pPos, isBlockExposed);
    }

    private static boolean trySpawnLogicspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        if (Logicspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, Logicspren.SPAWN_CHANCE)) {
            SprenOverworld.addAtBlock(StormwardEntities.LOGICSPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnFlamespren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        // Flamespren use a fixed chance of 1 and spawn as a cluster with a last argument of 2.
        if (Flamespren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 1)) {
            SprenOverworld.addClusterAtBlock(StormwardEntities.FLAMESPREN.get(), pLevel, pPos, 2);
            return true;
        }
        return false;
    }

    private static boolean trySpawnLifespren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        if (Lifespren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, Lifespren.SPAWN_CHANCE)) {
            SprenOverworld.addAtBlock(StormwardEntities.LIFESPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnColdspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        if (Coldspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 15)) {
            SprenOverworld.addAtBlock(StormwardEntities.COLDSPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnRockspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        // Rockspren need the position to be unexposed, the opposite of rain, star and wind spren.
        if (!exposed && Rockspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 10)) {
            SprenOverworld.addAtBlock(StormwardEntities.ROCKSPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnGravitationspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        if (Gravitationspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 20)) {
            SprenOverworld.addAtBlock(StormwardEntities.GRAVITATIONSPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnRainspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        // Rainspren also need m_46758_ to hold at the position, and it is checked before the tag
        // rules.
        if (exposed && pLevel.m_46758_(pPos) && Rainspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 20)) {
            SprenOverworld.addClusterAtBlock(StormwardEntities.RAINSPREN.get(), pLevel, pPos, 2);
            return true;
        }
        return false;
    }

    private static boolean trySpawnRiverspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        if (Riverspren.checkSpawnRules(pLevel, pPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 100)) {
            SprenOverworld.addAtBlock(StormwardEntities.RIVERSPREN.get(), pLevel, pPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnStarspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        // The offset, 8 plus m_188503_(10), is drawn before any check, so it uses up a random draw
        // even when exposure or m_46462_ fails. The shifted position, not pPos, is the one both
        // checked and used.
        BlockPos validBlockPos = pPos.m_6630_(8 + pLevel.f_46441_.m_188503_(10));
        if (exposed && pLevel.m_46462_() && Starspren.checkSpawnRules(pLevel, validBlockPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 120)) {
            // These are placed through Starspren.addAtBlock rather than SprenOverworld.addAtBlock.
            Starspren.addAtBlock(StormwardEntities.STARSPREN.get(), pLevel, validBlockPos);
            return true;
        }
        return false;
    }

    private static boolean trySpawnWindspren(ServerLevel pLevel, BlockPos pPos, boolean exposed) {
        // This follows the same shifting scheme as Starspren but with a base of 2, and it spawns a
        // cluster with a last argument of 3.
        BlockPos validBlockPos = pPos.m_6630_(2 + pLevel.f_46441_.m_188503_(10));
        if (exposed && Windspren.checkSpawnRules(pLevel, validBlockPos) && SprenOverworld.spawnChance(pLevel.f_46441_, 60)) {
            SprenOverworld.addClusterAtBlock(StormwardEntities.WINDSPREN.get(), pLevel, validBlockPos, 3);
            return true;
        }
        return false;
    }

    public static class SpawnState {
        /**
         * Holds the counts captured when the state was made; this class never changes them
         * afterwards.
         */
        private final Object2IntMap<ChunkPos> sprenPerChunk;

        SpawnState(Object2IntMap<ChunkPos> pSprenPerChunk) {
            this.sprenPerChunk = pSprenPerChunk;
        }

        public boolean canSpawnForChunk(LevelChunk pChunk) {
            int i = this.sprenPerChunk.getInt(pChunk.m_7697_());
            // The comparison is strict, so a chunk already at MAX_SPREN_PER_CHUNK gets no
            // attempts. With a cap of 4, for example, counts 0..3 pass and 4 fails.
            return i < Config.MAX_SPREN_PER_CHUNK.get();
        }
    }
}
