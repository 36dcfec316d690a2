// Stand-in for the host class net.minecraft.world.level.block.BaseFireBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock extends Block {
    protected final float f_49237_;

    public BaseFireBlock(Properties properties, float fireDamage) {
        super(properties);
        this.f_49237_ = fireDamage;
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
        if (!entity.fireImmune()) entity.hurt(entity.damageSources().inFire(), f_49237_);
    }

    /**
     * This is always plain fire, while the game picks soul fire above soul blocks.
     */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) {
        return Blocks.FIRE.m_49966_();
    }

    public static boolean m_49255_(Level level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos).m_60795_();
    }
}
