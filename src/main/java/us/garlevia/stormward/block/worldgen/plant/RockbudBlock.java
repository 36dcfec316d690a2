/*
 * Small ground plant on RosharanPlantBlock that Forge soil checks see as a ROSHARAN plant. It
 * survives only while the block below accepts it through canSustainPlant. Any neighbor update that
 * finds it unable to survive replaces it with the default state of Blocks.f_50016_.
 */
package us.garlevia.stormward.block.worldgen.plant;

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
     * A 6 by 6 footprint, 4 high, centered in the cell: x and z run from 5 to 11, and y from 0 to
     * 4.
     */
    protected static final VoxelShape AABB = Block.m_49796_(5.0, 0.0, 5.0, 11.0, 4.0, 11.0);

    public RockbudBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return AABB;
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        // Unlike the markel leaf, the survival check runs for updates from every direction. When
        // it passes, the parent's updatePlantState path runs.
        return !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public boolean m_7898_(@NotNull BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        // The soil block makes the decision. It receives Direction.UP and this block, so it can
        // read getPlantType and getPlant.
        return pLevel.m_8055_(blockpos).canSustainPlant(pLevel, blockpos, Direction.UP, this);
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return StormwardPlantTypes.ROSHARAN;
    }

    @Override
    public BlockState getPlant(BlockGetter level, BlockPos pos) {
        // The default state is reported whatever the placed state's PLANT_REACTION value is.
        return this.m_49966_();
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
