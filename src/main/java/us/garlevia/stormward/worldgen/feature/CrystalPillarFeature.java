/*
 * Builds a tapering column of blocks for world generation in two passes. The first pass calls
 * placeLayer once per level and fills a map of positions, where each value says whether the
 * position takes the ring provider or the base provider. The second pass hands every recorded
 * position to the level with its state. With a 0.9 random check, it also caps each position whose
 * m_7494_ neighbour was not recorded, using the top provider. Layers from i = 1 upward keep a
 * position only when its m_7495_ neighbour is already in the map.
 */
package us.garlevia.stormward.worldgen.feature;

import com.google.common.collect.Maps;
import com.mojang.serialization.Codec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import us.garlevia.stormward.worldgen.configuration.CrystalPillarConfiguration;

public class CrystalPillarFeature extends Feature<CrystalPillarConfiguration> {

    public CrystalPillarFeature(Codec<CrystalPillarConfiguration> pCodec) {
        super(pCodec);
    }

    @Override public boolean m_142674_(FeaturePlaceContext<CrystalPillarConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos pos = pContext.m_159777_();
        RandomSource random = pContext.m_225041_();
        CrystalPillarConfiguration config = pContext.m_159778_();

        int height = config.heightProvider().m_214085_(random);
        float radius = config.radiusProvider().m_214084_(random);
        float taper = config.taperProvider().m_214084_(random);

        Map<BlockPos, Boolean> blocks = Maps.newHashMap();

        for (int i = -1; i < height; ++i) {
            // The layer radius shrinks linearly from radius toward radius * taper; for example,
            // radius 4, taper 0.5 and height 10 give 4 * (1 - 0.5 * 5 / 10) = 3 at i = 5. Layers i
            // = 0, 4, 8 and so on are rings, while the extra layer at i = -1 is not, because -1 %
            // 4 is -1. Only layers with i > 0 check support.
            placeLayer(pos.m_6630_(i), radius * (1 - (1 - taper) * i / height), random, blocks, i % 4 == 0, i > 0);
        }

        for (Map.Entry<BlockPos, Boolean> blockEntry : blocks.entrySet()) {
            BlockPos blockPos = blockEntry.getKey();
            // A true map value selects the ring provider and a false one selects the base
            // provider.
            level.m_7731_(blockPos, blockEntry.getValue() ? config.ringProvider().m_213972_(random, blockPos) : config.baseProvider().m_213972_(random, blockPos), 19);
            BlockPos pTopPos = blockPos.m_7494_();
            if (!blocks.containsKey(pTopPos) && random.m_188500_() <= 0.9f) {
                level.m_7731_(pTopPos, config.topProvider().m_213972_(random, pTopPos), 19);
            }
        }

        // Reports success only if some layer recorded at least one position.
        return !blocks.isEmpty();
    }

    public void placeLayer(BlockPos pos, float radius, RandomSource random, Map<BlockPos, Boolean> blocks, boolean isRing, boolean checkSupport) {
        int radiusInt = Mth.m_14167_(radius);
        for (int x = -radiusInt; x < radiusInt; ++x) {
            for (int z = -radiusInt; z < radiusInt; ++z) {
                BlockPos blockPos = pos.m_7918_(x, 0, z);
                // Each candidate gets its own threshold, radius plus a random draw minus 0.5, so
                // the outline varies from position to position.
                double pRadius = radius + random.m_188500_() - 0.5D;
                if (pos.m_123331_(blockPos) <= pRadius * pRadius) {
                    // Unsupported positions are dropped, so a layer can only cover positions whose
                    // m_7495_ neighbour was recorded before it.
                    if (!checkSupport || blocks.containsKey(blockPos.m_7495_())) {
                        blocks.put(blockPos, isRing);
                    }
                }
            }
        }
    }

}
