/*
 * Defines a Rosharan plant that grows through AGE stages 0 to MAX_AGE, each with its own shape.
 * Random ticks run the parent's plant logic first, then may add an age through Forge's crop-growth
 * hooks. Bonemeal adds one age at a time while below MAX_AGE. Support comes from the block below,
 * which must sustain this IPlantable; without it, the plant becomes the Blocks constant's default
 * state on the next neighbour update.
 */
package us.garlevia.stormward.block.worldgen.plant;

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
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.NotNull;

public class LavisPolypBlock extends RosharanPlantBlock implements IPlantable, BonemealableBlock
{
    public static final int MAX_AGE = 3;
    /**
     * Used directly as an index into AABB, so its values must stay within the array's four
     * entries, 0 to 3.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * One shape per age, in age order, read by the shape method.
     */
    protected static final VoxelShape[] AABB =
    {
        Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D),
        Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D),
        Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D),
        Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D)
    };

    public LavisPolypBlock(BlockBehaviour.Properties pProperties)
    {
        super(pProperties);
        // New plants start EXTENDED at age 0, and getPlant returns this same default.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLANT_REACTION, PlantReaction.EXTENDED).m_61124_(AGE, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder)
    {
        // Both properties must be registered here, because this override replaces the parent's
        // list and the constructor sets both.
        pBuilder.m_61104_(PLANT_REACTION, AGE);
    }

    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        // The parent's random tick runs first, so reaction changes and growth can both happen in
        // one tick.
        super.m_213898_(pState, pLevel, pPos, pRandom);
        int age = pState.m_61143_(AGE);
        // Growth needs age below MAX_AGE and a roll of the level's random over 12 that comes out
        // zero, and Forge's pre-growth hook gets the final say.
        if (age < MAX_AGE && net.minecraftforge.common.ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, pLevel.f_46441_.m_188503_(12) == 0))
        {
            // Flag 2 is passed when setting the state; the post-growth hook then receives the
            // state from before growth.
            pLevel.m_7731_(pPos, pState.m_61124_(AGE, age + 1), 2);
            net.minecraftforge.common.ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
        }
    }

    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext)
    {
        return AABB[pState.m_61143_(AGE)];
    }

    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos)
    {
        // Replaces itself with that Blocks constant's default state once the survival check fails;
        // otherwise the parent handles the update, including the plant reaction.
        return !pState.m_60710_(pLevel, pPos)
               ? Blocks.f_50016_.m_49966_()
               : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public boolean m_7898_(@NotNull BlockState pState, LevelReader pLevel, BlockPos pPos)
    {
        BlockPos blockpos = pPos.m_7495_();
        // Asks the block below whether it can sustain this plant on its upper face, passing this
        // block as the IPlantable.
        return pLevel.m_8055_(blockpos).canSustainPlant(pLevel, blockpos, Direction.UP, this);
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader pLevel, @NotNull BlockPos pPos, BlockState pState)
    {
        // Bonemeal applies only below MAX_AGE, so age 3 is refused.
        return pState.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(@NotNull Level pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState)
    {
        // Every application that reaches this check succeeds; no random roll is involved.
        return true;
    }

    @Override
    public void m_214148_(@NotNull ServerLevel pLevel, @NotNull RandomSource pRandom, @NotNull BlockPos pPos, @NotNull BlockState pState)
    {
        // Adds exactly one age per application, for example 1 becomes 2, using flag 2.
        pLevel.m_7731_(pPos, pState.m_61124_(AGE, pState.m_61143_(AGE) + 1), 2);
    }

    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType)
    {
        // Returns false for every path computation type.
        return false;
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos)
    {
        // Reports StormwardPlantTypes.ROSHARAN, which soil blocks see through canSustainPlant.
        return StormwardPlantTypes.ROSHARAN;
    }

    @Override
    public BlockState getPlant(BlockGetter level, BlockPos pos)
    {
        // Returns the default state, so age 0 and EXTENDED.
        return this.m_49966_();
    }
}
