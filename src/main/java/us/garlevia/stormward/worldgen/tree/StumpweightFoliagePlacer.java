/*
 * Grows leaves as a single vertical column that starts at the foliage attachment point. It uses
 * the attachment's second value as the column height rather than the usual foliage size, and
 * StumpweightTrunkPlacer stores its trunk height there. Only the upper part of the column gets
 * leaves, each taken from the configured foliage provider with its facing set to west.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.worldgen.plant.StumpweightLeavesBlock;

public class StumpweightFoliagePlacer extends FoliagePlacer {

    /**
     * Only the base radius and offset fields are decoded; they go to the parent and are not read
     * by the leaf placement here.
     */
    public static final Codec<StumpweightFoliagePlacer> CODEC = RecordCodecBuilder.create(instance ->
            m_68573_(instance).apply(instance, StumpweightFoliagePlacer::new)
    );

    public StumpweightFoliagePlacer(IntProvider pRadius, IntProvider pOffset) {
        super(pRadius, pOffset);
    }

    @Override
    protected @NotNull FoliagePlacerType<?> m_5897_() {
        return StormwardFoliagePlacers.STUMPWEIGHT.get();
    }

    @Override
    protected void m_213633_(@NotNull LevelSimulatedReader pLevel, @NotNull FoliagePlacer.FoliageSetter pBlockSetter, @NotNull RandomSource pRandom, @NotNull TreeConfiguration pConfig, int pMaxFreeTreeHeight, @NotNull FoliageAttachment pAttachment, int pFoliageHeight, int pFoliageRadius, int pOffset) {
        BlockPos pos = pAttachment.m_161451_();
        int height = pAttachment.m_68589_();
        for (int i = 0; i < height; i++) {
            BlockPos leafPos = pos.m_6630_(i);
            // Skips the bottom fifth of the column: with a height of 10, levels 0 and 1 give 0.1
            // and 0.2 and are left empty, so leaves fill levels 2 to 9, and only where the
            // TreeFeature check accepts the spot.
            if ((double)(i + 1) / (double)height > 0.2 && TreeFeature.m_67272_(pLevel, leafPos)) {
                BlockState leafState = pConfig.f_161213_.m_213972_(pRandom, leafPos).m_61124_((Property) StumpweightLeavesBlock.FACING, Direction.WEST);
                pBlockSetter.m_271838_(leafPos, leafState);
            }
        }
    }

    @Override
    public int m_214116_(@NotNull RandomSource pRandom, int pHeight, @NotNull TreeConfiguration pConfig) {
        // Zero, since the column height comes from the attachment instead.
        return 0;
    }

    @Override
    protected boolean m_214203_(@NotNull RandomSource pRandom, int pLocalX, int pLocalY, int pLocalZ, int pRange, boolean pLarge) {
        // Never excludes a position.
        return false;
    }
}
