package us.garlevia.stormward.worldgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.biome.StormwardPlacedFeatures;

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
    void theGarnetOrePlacedFeatureReplacesStoneInAChunkWithGarnetOre() {
        BlockPos chunk = new BlockPos(320, 0, 320);
        level.m_9598_().m_175515_(Registries.f_256988_).m_6246_(StormwardPlacedFeatures.GARNET_ORE)
                .m_226368_(level, level.m_7726_().m_8481_(), RandomSource.m_216335_(1L), chunk);
        long ores = StreamSupport.stream(BlockPos.betweenClosed(chunk.m_7918_(0, -64, 0), chunk.m_7918_(15, 63, 15)).spliterator(), false)
                .filter(p -> level.m_8055_(p).m_60713_(StormwardBlocks.GARNET_ORE.get())).count();
        assertTrue(ores > 0, "garnet ore blocks: " + ores);
    }

    @Test
    void theOverworldHoldsTheBiomesOfTheModsRegions() {
        Set<ResourceKey<Biome>> seen = new HashSet<>();
        for (int x = -4096; x <= 4096; x += 128) {
            for (int z = -4096; z <= 4096; z += 128) {
                level.m_204166_(new BlockPos(x, 64, z)).m_203543_().ifPresent(seen::add);
            }
        }
        // one from each region: the Shattered Plains region's and the Roshar region's
        assertTrue(seen.contains(StormwardBiomes.SHATTERED_PLAINS) && seen.contains(StormwardBiomes.KHOLINAR), "biomes: " + seen);
    }
}
