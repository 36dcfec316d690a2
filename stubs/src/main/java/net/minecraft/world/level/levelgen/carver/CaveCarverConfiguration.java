// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class CaveCarverConfiguration extends CarverConfiguration {
    /**
     * This codec fails on every decode and encode, unlike the game's codec for cave carver
     * settings.
     */
    public static final Codec<CaveCarverConfiguration> f_159154_ = StandInCodecs.unsupported("CaveCarverConfiguration");
    public final FloatProvider f_159155_, f_159156_, f_159157_;
    public CaveCarverConfiguration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel, CarverDebugSettings debug, HolderSet<Block> replaceable,
                                   FloatProvider horizontalRadius, FloatProvider verticalRadius, FloatProvider floorLevel) {
        super(probability, y, yScale, lavaLevel, debug, replaceable);
        this.f_159155_ = horizontalRadius; this.f_159156_ = verticalRadius; this.f_159157_ = floorLevel;
    }
}
