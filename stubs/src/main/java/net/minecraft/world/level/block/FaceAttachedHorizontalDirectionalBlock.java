// Stand-in for the host class net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // No face property here, unlike the game's attached blocks.
        builder.m_61104_(f_54117_);
    }
}
