/*
 * A Rosharan bush that slows living entities moving through it, except entities of one specific
 * type. It can extend only when the position above it is not exposed to a highstorm, and isBlocked
 * always returns false.
 */
package us.garlevia.stormward.block.worldgen.plant;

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
        if (pEntity instanceof LivingEntity && pEntity.m_6095_() != EntityType.f_20550_) {
            // The multiplier scales movement to about 0.8 horizontally and 0.75 vertically while
            // the entity is inside the bush.
            pEntity.m_7601_(pState, new Vec3(0.800000011920929D, 0.75D, 0.800000011920929D));
        }
    }

    @Override
    public boolean isBlocked(LevelAccessor pLevel, BlockState pState, BlockPos pPos, BlockState pAboveState, BlockPos pAbovePos) {
        return false;
    }

    @Override
    public boolean canExtend(BlockState pState, Level pLevel, BlockPos pPos) {
        // Exposure is tested at the position directly above the bush, not at the bush itself.
        return !Highstorm.isBlockExposedToHighstorm(pLevel, pPos.m_7494_());
    }
}
