// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CanyonCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class CanyonCarverConfiguration extends CarverConfiguration {
    /**
     * This codec fails on every decode and encode, unlike the game's, which reads and writes the
     * canyon settings.
     */
    public static final Codec<CanyonCarverConfiguration> f_158966_ = StandInCodecs.unsupported("CanyonCarverConfiguration");
    public final FloatProvider f_158967_;
    public final CanyonShapeConfiguration f_158968_;
    public CanyonCarverConfiguration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel, CarverDebugSettings debug, HolderSet<Block> replaceable,
                                     FloatProvider verticalRotation, CanyonShapeConfiguration shape) {
        super(probability, y, yScale, lavaLevel, debug, replaceable);
        this.f_158967_ = verticalRotation; this.f_158968_ = shape;
    }

    public static class CanyonShapeConfiguration {
        public final FloatProvider f_158996_, f_158997_, f_158999_;
        public final int f_158998_;
        public final float f_159000_, f_159001_;
        public CanyonShapeConfiguration(FloatProvider distanceFactor, FloatProvider thickness, int widthSmoothness, FloatProvider horizontalRadiusFactor,
                                        float verticalRadiusDefaultFactor, float verticalRadiusCenterFactor) {
            this.f_158996_ = distanceFactor; this.f_158997_ = thickness; this.f_158998_ = widthSmoothness; this.f_158999_ = horizontalRadiusFactor;
            this.f_159000_ = verticalRadiusDefaultFactor; this.f_159001_ = verticalRadiusCenterFactor;
        }
    }
}
