// Stand-in for the host class net.minecraft.world.level.levelgen.Aquifer.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public interface Aquifer {
    BlockState m_207104_(DensityFunction.FunctionContext context, double density);
    boolean m_142203_();

    interface FluidPicker {
        FluidStatus m_183538_(int x, int y, int z);
    }
    final class FluidStatus {
        final int fluidLevel;
        final BlockState fluidType;
        public FluidStatus(int fluidLevel, BlockState fluidType) { this.fluidLevel = fluidLevel; this.fluidType = fluidType; }
        public BlockState m_188405_(int y) { return y < fluidLevel ? fluidType : net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(); }
    }
}
