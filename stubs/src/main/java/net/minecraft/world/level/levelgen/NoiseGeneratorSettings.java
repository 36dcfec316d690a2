// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseGeneratorSettings.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(NoiseSettings f_64439_, BlockState f_64440_, BlockState f_64441_, NoiseRouter f_209353_, SurfaceRules.RuleSource f_64443_,
                                     List<Climate.ParameterPoint> f_224370_, int f_64444_, boolean f_64445_, boolean f_209351_, boolean f_209352_, boolean f_209354_) {
    public NoiseSettings noiseSettings() { return f_64439_; }
    public BlockState defaultBlock() { return f_64440_; }
    public BlockState defaultFluid() { return f_64441_; }
    public NoiseRouter noiseRouter() { return f_209353_; }
    public SurfaceRules.RuleSource surfaceRule() { return f_64443_; }
    public int seaLevel() { return f_64444_; }
    public static NoiseGeneratorSettings m_255226_(BootstapContext<?> context, boolean amplified, boolean large) {
        // Here the surface rule only places stone and the spawn targets are empty; the game builds
        // full overworld surface rules and spawn targets.
        return new NoiseGeneratorSettings(NoiseSettings.f_224508_, Blocks.f_50069_.m_49966_(), Blocks.f_49990_.m_49966_(),
            NoiseRouterData.m_255262_(context.m_255420_(Registries.f_257040_), context.m_255420_(Registries.f_256865_), large, amplified),
            SurfaceRules.m_189390_(Blocks.f_50069_.m_49966_()), List.of(), 63, false, true, true, false);
    }
}
