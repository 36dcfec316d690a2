/*
 * Foliage placer that sets exactly one leaf block at each attachment point instead of a leaf blob.
 * The int stored in the attachment is turned back into a Direction and written as the leaf's
 * FACING, and MarkelTrunkPlacer fills that int with the direction it grew toward, so each leaf
 * points away from the log or branch it hangs from.
 */
package us.garlevia.stormward.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.worldgen.plant.MarkelLeafBlock;

public class MarkelFoliagePlacer extends FoliagePlacer {

    /**
     * Only the base radius and offset fields are serialized, and neither is read by the placement
     * below.
     */
    public static final Codec<MarkelFoliagePlacer> CODEC = RecordCodecBuilder.create((instance) -> m_68573_(instance).apply(instance, MarkelFoliagePlacer::new));

    public MarkelFoliagePlacer(IntProvider pRadius, IntProvider pOffset) {
        super(pRadius, pOffset);
    }

    @Override
    protected @NotNull FoliagePlacerType<?> m_5897_() {
        return StormwardFoliagePlacers.MARKEL.get();
    }

    @Override
    protected void m_213633_(@NotNull LevelSimulatedReader pLevel, @NotNull FoliageSetter pBlockSetter, @NotNull RandomSource pRandom, @NotNull TreeConfiguration pConfig, int pMaxFreeTreeHeight, FoliageAttachment pAttachment, int pFoliageHeight, int pFoliageRadius, int pOffset) {
        // The attachment position is the leaf spot itself; if TreeFeature's check rejects it,
        // nothing is placed.
        BlockPos pos = pAttachment.m_161451_();
        if (!TreeFeature.m_67272_(pLevel, pos)) {
            return;
        }

        // The block state comes from the configuration's provider, with FACING set from the
        // attachment's stored direction.
        BlockState blockstate = pConfig.f_161213_.m_213972_(pRandom, pos).m_61124_(MarkelLeafBlock.FACING, Direction.m_122376_(pAttachment.m_68589_()));
        pBlockSetter.m_271838_(pos, blockstate);
    }

    @Override
    public int m_214116_(@NotNull RandomSource pRandom, int pHeight, @NotNull TreeConfiguration pConfig) {
        // Always 0; the placement above draws one block and does not use the foliage height it is
        // given.
        return 0;
    }

    @Override
    protected boolean m_214203_(@NotNull RandomSource pRandom, int pLocalX, int pLocalY, int pLocalZ, int pRange, boolean pLarge) {
        // Never skips a position, though the single-block placement above does not loop over a
        // radius.
        return false;
    }
}
