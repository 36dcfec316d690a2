// Stand-in for the host class net.minecraft.world.level.block.FenceBlock.
package net.minecraft.world.level.block;

public class FenceBlock extends CrossCollisionBlock {

    public FenceBlock(Properties properties) {
        // Unlike the game's fence, no post or rail sizes are passed.
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_52309_, false).m_61124_(f_52310_, false).m_61124_(f_52311_, false).m_61124_(f_52312_, false).m_61124_(f_52313_, false));
    }
}
