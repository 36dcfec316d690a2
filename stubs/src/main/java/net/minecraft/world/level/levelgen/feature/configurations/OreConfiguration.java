// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    public static final Codec<OreConfiguration> f_67837_ = StandInCodecs.unsupported("OreConfiguration");
    public final List<TargetBlockState> f_161005_;
    public final int f_67839_;
    public final float f_67840_;

    public OreConfiguration(List<TargetBlockState> targets, int size, float discardChanceOnAirExposure) {
        this.f_161005_ = targets; this.f_67839_ = size; this.f_67840_ = discardChanceOnAirExposure;
    }
    public OreConfiguration(List<TargetBlockState> targets, int size) { this(targets, size, 0.0F); }
    public OreConfiguration(RuleTest target, BlockState state, int size, float discard) { this(List.of(new TargetBlockState(target, state)), size, discard); }
    public OreConfiguration(RuleTest target, BlockState state, int size) { this(target, state, size, 0.0F); }
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) { return new TargetBlockState(target, state); }

    public static class TargetBlockState {
        public final RuleTest f_161032_;
        public final BlockState f_161033_;
        TargetBlockState(RuleTest target, BlockState state) { this.f_161032_ = target; this.f_161033_ = state; }
    }
}
