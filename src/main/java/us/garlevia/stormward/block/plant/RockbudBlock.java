/*
 * Defines a small ground plant with a fixed 6 by 4 by 6 shape and PLANT_REACTION handling
 * inherited from RosharanPlantBlock. Whether it may stand is decided by Forge's canSustainPlant on
 * the block directly below, which receives this block as the IPlantable. getPlantType reports
 * IRosharanPlant.TYPE to that check. A neighbour update that fails m_60710_ turns the plant into
 * the Blocks.f_50016_ default state.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

public class RockbudBlock extends RosharanPlantBlock implements IPlantable {
    /**
     * Spans 5 to 11 on x and z and 0 to 4 on y, the same for every reaction stage.
     */
    protected static final VoxelShape AABB = Block.m_49796_(5, 0, 5, 11, 4, 11);

    public RockbudBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
                                        @NotNull CollisionContext context) {
        return AABB;
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState state, @NotNull Direction direction,
            @NotNull BlockState neighborState, @NotNull LevelAccessor level, @NotNull BlockPos pos,
            @NotNull BlockPos neighborPos) {
        // Unlike MarkelLeafBlock, every neighbour update re-runs m_60710_, whichever side it comes
        // from.
        return !state.m_60710_(level, pos) ?
                Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos,
                neighborPos);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // The block below decides by itself through canSustainPlant. It can tell this plant apart
        // by the IRosharanPlant.TYPE returned from getPlantType.
        return level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.UP, this);
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return IRosharanPlant.TYPE;
    }

    @Override
    public BlockState getPlant(BlockGetter level, BlockPos pos) {
        // Returns the default state, whose PLANT_REACTION is EXTENDED as set by
        // RosharanPlantBlock's constructor.
        return m_49966_();
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }
}
