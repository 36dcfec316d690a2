/*
 * A growing plant with an age of 0 to 3 that also joins its parent's retract and extend reaction.
 * A random tick advances age by one with a 1 in 12 chance, subject to Forge's crop growth hooks,
 * and each bone meal use adds one. The outline shape grows with age. The plant needs a block below
 * that can sustain it and turns to air when that support fails.
 */
package us.garlevia.stormward.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

public class LavisPolypBlock extends RosharanPlantBlock implements IPlantable, BonemealableBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Outline per age in sixteenths of a block: width and height grow by 2 per step, from 6 wide
     * and 6 tall at age 0 to 12 wide and 12 tall at age 3.
     */
    protected static final VoxelShape[] AABB = new VoxelShape[]{
            Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D)};



    public LavisPolypBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is extended at age 0, which getPlant also returns.
        m_49959_((BlockState) ((BlockState) ((BlockState) (Object) this.f_49792_.m_61090_()).m_61124_(PLANT_REACTION, PlantReaction.EXTENDED)).m_61124_((Property) AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{PLANT_REACTION, (Property) AGE});
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        super.m_213898_(pState, pLevel, pPos, pRandom);
        int i = (Integer)pState.m_61143_((Property) AGE);
        // The 1 in 12 roll is passed to onCropsGrowPre as the default answer, which the hook may
        // override; flag 2 sends the new age to clients without a neighbour update.
        if (i < 3 && ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, pLevel.f_46441_.m_188503_(12) == 0)) {
            pLevel.m_7731_(pPos, (BlockState)pState.m_61124_((Property) AGE, i + 1), 2);
            ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
        }

    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // AGE ranges from 0 to 3, so it always indexes one of the four shapes.
        return AABB[((Integer) pState.m_61143_((Property) AGE)).intValue()];
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        // Every neighbour change re-checks survival before the parent's reaction handling runs.
        return !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public boolean m_7898_(@NotNull BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        // Support is decided entirely by the block below accepting this plant from above.
        return pLevel.m_8055_(blockpos).canSustainPlant(pLevel, blockpos, Direction.UP, this);
    }

    public boolean m_7370_(@NotNull LevelReader pLevel, @NotNull BlockPos pPos, BlockState pState) {
        // Bone meal applies only while age is below 3.
        return (Integer)pState.m_61143_((Property) AGE) < 3;
    }

    public boolean m_214167_(@NotNull Level pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Every bone meal use that reaches this check succeeds.
        return true;
    }

    public void m_214148_(ServerLevel pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, BlockState pState) {
        // Adds one age step per use; the precondition is age below 3, as checked by m_7370_.
        pLevel.m_7731_(pPos, (BlockState)pState.m_61124_((Property) AGE, (Integer)pState.m_61143_((Property) AGE) + 1), 2);
    }

    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // Mobs never path through this block, for any path type.
        return false;
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return IRosharanPlant.TYPE;
    }

    @Override
    public BlockState getPlant(BlockGetter level, BlockPos pos) {
        return m_49966_();
    }
}
