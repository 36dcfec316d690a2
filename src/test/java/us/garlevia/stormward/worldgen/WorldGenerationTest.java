/*
 * Boots the mod and a server once for the class, then checks world generation in its live levels:
 * garnet ore placement per chunk in the overworld and in Shadesmar, overworld biomes on a sampled
 * grid, creature spawns near the player under a tick limit, and the hot spring basin shape. Host,
 * level and player are static, so blocks set and player moves in one test persist into later ones.
 */
package us.garlevia.stormward.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.Whitespine;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.biome.StormwardPlacedFeatures;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;
import us.garlevia.stormward.worldgen.feature.HotSpringFeature;

class WorldGenerationTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    @Test
    void theGarnetOrePlacedFeatureReplacesStoneInAChunkOfAnOverworldBiomeButNotInShadesmar() {
        // 320 is 20 times 16, so this is the corner of a chunk; garnetOres scans x and z from 320
        // to 335.
        BlockPos chunk = new BlockPos(320, 0, 320);
        assertTrue(garnetOres(level, chunk) > 0);
        // and in the game's plains, which its is_overworld tag lists
        assertTrue(garnetOres(level, new BlockPos(-4096, 0, -4096)) > 0);
        // Shadesmar's biome lists no garnet ore, even where its ground is stone
        ServerLevel shadesmar = host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION);
        // Sets every block of exactly the box garnetOres counts, so a zero count below cannot come
        // from the box lacking ground.
        for (BlockPos p : BlockPos.betweenClosed(chunk.m_7918_(0, -64, 0), chunk.m_7918_(15, 63, 15))) shadesmar.m_7731_(p, Blocks.f_50069_.m_49966_(), 2);
        assertEquals(0, garnetOres(shadesmar, chunk));
    }

    /** Places the garnet ore feature as the game places a biome's features in the chunk; counts the garnet ore there. */
    static long garnetOres(ServerLevel level, BlockPos chunk) {
        // Places the feature at the chunk corner, passing 1L to the random source in every call.
        level.m_9598_().m_175515_(Registries.f_256988_).m_6246_(StormwardPlacedFeatures.GARNET_ORE)
                .m_226368_(level, level.m_7726_().m_8481_(), RandomSource.m_216335_(1L), chunk);
        // The box spans 16 by 128 by 16 blocks, y -64 to 63, 32768 positions; ore above y 63 or
        // outside the chunk is not counted.
        return StreamSupport.stream(BlockPos.betweenClosed(chunk.m_7918_(0, -64, 0), chunk.m_7918_(15, 63, 15)).spliterator(), false)
                .filter(p -> level.m_8055_(p).m_60713_(StormwardBlocks.GARNET_ORE.get())).count();
    }

    @Test
    void theOverworldHoldsTheBiomesOfTheModsRegions() {
        Set<ResourceKey<Biome>> seen = new HashSet<>();
        // Steps of 128 from -4096 to 4096 give 65 samples per axis, 4225 points at y 64.
        for (int x = -4096; x <= 4096; x += 128) {
            for (int z = -4096; z <= 4096; z += 128) {
                level.m_204166_(new BlockPos(x, 64, z)).m_203543_().ifPresent(seen::add);
            }
        }
        // one from each region: the Shattered Plains region's and the Roshar region's
        assertTrue(seen.contains(StormwardBiomes.SHATTERED_PLAINS) && seen.contains(StormwardBiomes.KHOLINAR), "biomes: " + seen);
    }

    @Test
    void whitespinesComeOfThemselvesToAPlayerInKholinar() {
        host.player.setPos(480.5, 64, 0.5);
        AABB around = new AABB(host.player.blockPosition()).m_82400_(48);
        // Stops early once a whitespine is in the box; 2000 ticks is the limit.
        for (int tick = 0; tick < 2000 && level.m_45976_(Whitespine.class, around).isEmpty(); tick++) host.tick();
        assertFalse(level.m_45976_(Whitespine.class, around).isEmpty());
    }

    @Test
    void tropicalFishComeToAPoolOfThePurelakeThatIsOneBlockDeep() {
        // water 24 to 32 blocks around the player; the game's own rule for the fish wants water above them too
        BlockPos centre = new BlockPos(-2688, 63, 3632);
        host.player.setPos(-2687.5, 64, 3632.5);
        for (BlockPos p : BlockPos.betweenClosed(centre.m_7918_(-32, 0, -32), centre.m_7918_(32, 0, 32))) {
            // Chebyshev distance picks the ring: offset (30, 5) gives 30 and is set, (10, 20)
            // gives 20 and is left; only y 63 is set.
            if (Math.max(Math.abs(p.getX() - centre.getX()), Math.abs(p.getZ() - centre.getZ())) >= 24) level.m_46597_(p, Blocks.f_49990_.m_49966_());
        }
        AABB pool = new AABB(centre).m_82400_(33);
        for (int tick = 0; tick < 1000 && level.m_45976_(TropicalFish.class, pool).isEmpty(); tick++) host.tick();
        assertFalse(level.m_45976_(TropicalFish.class, pool).isEmpty());
    }

    @Test
    void aHotSpringsBasinGrowsTwoAndAHalfBlocksPastItsCore() {
        // A core of one cell, as the feature grows its edges by 2.5.
        Set<Vec3i> basin = HotSpringFeature.getLakeShape(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2.5D, RandomSource.m_216335_(1L));
        // (2, 1, 1) lies about 2.45 from the origin, the square root of 6, inside 2.5; (3, 0, 0)
        // lies 3 away, past it.
        assertTrue(basin.contains(new Vec3i(2, 1, 1)));
        assertFalse(basin.contains(new Vec3i(3, 0, 0)));
    }
}
