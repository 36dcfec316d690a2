/*
 * A bush that slows living entities passing through it. It reports itself as never blocked by what
 * is above, and it may extend only where the space above the target is not exposed to a highstorm.
 * Everything else comes from RosharanBushBlock.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.weather.Highstorm;

public class SnarlbrushBlock extends RosharanBushBlock {
    public SnarlbrushBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity) {
        // Non-living entities and the single excluded type f_20550_ pass through unslowed. Every
        // other living entity is held with a factor of 0.8 on both horizontal axes and 0.75
        // vertically.
        if (pEntity instanceof LivingEntity && pEntity.m_6095_() != EntityType.f_20550_) {
            pEntity.m_7601_(pState, new Vec3(0.800000011920929D, 0.75D, 0.800000011920929D));
        }
    }

    @Override
    public boolean isBlocked(LevelAccessor level, BlockState myState, BlockPos myPos, BlockState aboveState, BlockPos abovePos) {
        // This returns false whatever the state above is, so nothing placed above ever counts as
        // blocking.
        return false;
    }

    @Override
    public boolean canExtend(BlockState blockState, Level level, BlockPos toPlace) {
        // The check is made one block above toPlace, not at toPlace itself.
        return !Highstorm.isBlockExposedToHighstorm(level, toPlace.m_7494_());
    }
}
