// Stand-in for the host class net.minecraft.world.level.block.BaseRailBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseRailBlock extends Block {
    protected BaseRailBlock(boolean straight, Properties properties) {
        super(properties);
    }

    /**
     * This skips the game's rails tag check.
     */
    public static boolean m_49416_(BlockState state) { return state.m_60734_() instanceof BaseRailBlock; }
}
