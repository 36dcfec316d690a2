// Stand-in for the host class net.minecraft.world.level.block.BuddingAmethystBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * Grows no clusters here, unlike the game's random ticks.
 */
public class BuddingAmethystBlock extends AmethystBlock {
    public BuddingAmethystBlock(Properties properties) {
        super(properties);
    }

    public static boolean m_152734_(BlockState state) {
        return state.m_60795_() || state.m_60713_(Blocks.f_49990_) && state.m_60819_().m_76186_() == 8 && state.m_60819_().m_192917_(Fluids.f_76193_);
    }
}
