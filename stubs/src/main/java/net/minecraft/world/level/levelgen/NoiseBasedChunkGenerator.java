// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final Holder<NoiseGeneratorSettings> settings;
    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) { super(biomeSource); this.settings = settings; }
    public Holder<NoiseGeneratorSettings> m_224341_() { return settings; }
    public Aquifer.FluidPicker globalFluidPicker() { return createFluidPicker(settings.m_203334_()); }
    private Aquifer.FluidPicker fluidPicker;
    // Stand-in: the settings' default block where their final density is positive, else the fluid the fluid picker answers there (air above it).
    @Override public net.minecraft.world.level.block.state.BlockState baseState(int x, int y, int z) {
        NoiseGeneratorSettings s = settings.m_203334_();
        if (s.f_209353_().f_209391_().m_207386_(new DensityFunction.SinglePointContext(x, y, z)) > 0) return s.f_64440_();
        if (fluidPicker == null) fluidPicker = globalFluidPicker();
        net.minecraft.world.level.block.state.BlockState fluid = fluidPicker.m_183538_(x, y, z).m_188405_(y);
        return fluid.m_60795_() ? null : fluid;
    }
    private static Aquifer.FluidPicker createFluidPicker(NoiseGeneratorSettings settings) {
        Aquifer.FluidStatus lava = new Aquifer.FluidStatus(-54, Blocks.f_49991_.m_49966_());
        int seaLevel = settings.f_64444_();
        Aquifer.FluidStatus sea = new Aquifer.FluidStatus(seaLevel, settings.f_64441_());
        Aquifer.FluidStatus air = new Aquifer.FluidStatus(-2032 * 2, Blocks.f_50016_.m_49966_());
        // Lava deep down, the default fluid up to sea level, and no fluid above it.
        return (x, y, z) -> y < Math.min(-54, seaLevel) ? lava : (y < seaLevel ? sea : air);
    }
}
