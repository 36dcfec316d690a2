// Stand-in for the host class net.minecraft.world.level.material.Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Fluids {
    public static final Fluid f_76191_ = new EmptyFluid();
    public static final Fluid EMPTY = f_76191_;
    /**
     * Each legacy block is the block's default state for both flowing and source forms, so no
     * fluid level reaches the block, whereas the game sets the block's level from the fluid state.
     */
    public static final FlowingFluid f_76192_ = new FlowingFluid(false, 100.0F, () -> Blocks.f_49990_.m_49966_());
    public static final FlowingFluid FLOWING_WATER = f_76192_;
    public static final FlowingFluid f_76193_ = new FlowingFluid(true, 100.0F, () -> Blocks.f_49990_.m_49966_());
    public static final FlowingFluid WATER = f_76193_;
    public static final FlowingFluid f_76194_ = new FlowingFluid(false, 100.0F, () -> Blocks.f_49991_.m_49966_());
    public static final FlowingFluid FLOWING_LAVA = f_76194_;
    public static final FlowingFluid f_76195_ = new FlowingFluid(true, 100.0F, () -> Blocks.f_49991_.m_49966_());
    public static final FlowingFluid LAVA = f_76195_;

    static {
        f_76192_.pairWith(f_76193_);
        f_76193_.pairWith(f_76192_);
        f_76194_.pairWith(f_76195_);
        f_76195_.pairWith(f_76194_);
    }

    private static final class EmptyFluid extends Fluid {
        @Override protected BlockState m_5804_(FluidState state) { return Block.airState(); }
        @Override public boolean m_7444_(FluidState state) { return false; }
        @Override public int m_7430_(FluidState state) { return 0; }
        @Override public boolean m_6759_() { return true; }
    }
}
