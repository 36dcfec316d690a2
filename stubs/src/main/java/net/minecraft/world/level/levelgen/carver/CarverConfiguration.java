// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

/**
 * Does not extend ProbabilityFeatureConfiguration as the real class does.
 */
public class CarverConfiguration {
    public final float f_67859_;
    public final HeightProvider f_158980_;
    public final FloatProvider f_158981_;
    public final VerticalAnchor f_158982_;
    public final CarverDebugSettings f_158983_;
    public final HolderSet<Block> f_224830_;

    public CarverConfiguration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel, CarverDebugSettings debug, HolderSet<Block> replaceable) {
        this.f_67859_ = probability; this.f_158980_ = y; this.f_158981_ = yScale; this.f_158982_ = lavaLevel; this.f_158983_ = debug; this.f_224830_ = replaceable;
    }
}
