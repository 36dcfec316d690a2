/*
 * Defines a waterloggable block whose block entity connects it to the destination level that
 * OathgateBlock reports. On the server, an entity whose box meets this block's shape first needs
 * its block entity to create a mirror. Only if that succeeds is the entity moved there through a
 * ShadesmarTeleporter built from this position and the mirror position, and players fire the
 * change-realms advancement trigger. When the block is replaced by a different block, the mirror
 * position in the destination level is cleared. A random display step spawns STORMLIGHT particles.
 */
package us.garlevia.stormward.block.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.ChangeRealmsTrigger;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.pairedfabrial.OathgateBlock;
import us.garlevia.stormward.blockentity.PerpendicularityBlockEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.worldgen.portal.ShadesmarTeleporter;

public class PerpendicularityBlock extends Block implements SimpleWaterloggedBlock, EntityBlock
{
    /**
     * Boolean property recording whether the block holds water; the constructor makes false the
     * default.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Built once and returned for every state, position and context by the shape method below.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 6.0D, 0.0D, 16.0D, 10.0D, 16.0D);

    public PerpendicularityBlock(BlockBehaviour.Properties pProperties)
    {
        super(pProperties);
        // The default state is not waterlogged, so code that takes the default state without
        // placement context starts dry.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder)
    {
        // WATERLOGGED must be registered here, because the constructor and placement set it and a
        // state can only carry registered properties.
        pBuilder.m_61104_(WATERLOGGED);
    }

    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext)
    {
        return SHAPE;
    }

    @Nullable @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext)
    {
        // The parent may return null, and null is passed through untouched.
        BlockState blockstate = super.m_5573_(pContext);
        if (blockstate != null)
        {
            // True only when the fluid type at the placement position equals that one Fluids
            // constant; no fluid or any other fluid gives false.
            blockstate = blockstate.m_61124_(WATERLOGGED, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
        }
        return blockstate;
    }

    public @NotNull BlockState m_7417_(BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos)
    {
        if (pState.m_61143_(WATERLOGGED))
        {
            // A waterlogged block schedules an update for its water, using the delay the fluid
            // gives for this level, so the water keeps reacting to neighbour changes; the state
            // itself never changes here.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return pState;
    }

    public @NotNull FluidState m_5888_(BlockState pState)
    {
        // Waterlogged states report the constant's fluid state with false passed in; dry states
        // defer to the parent.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public boolean m_5946_(@NotNull BlockState pState, @NotNull Fluid pFluid)
    {
        // Returns false for every state and fluid.
        return false;
    }

    public @NotNull ItemStack m_7397_(@NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState)
    {
        // Returns the shared ItemStack constant instead of a stack of this block's item.
        return ItemStack.f_41583_;
    }

    public void m_7892_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Entity pEntity)
    {
        // All five checks must pass. The entity's box is shifted by minus the block position into
        // block-local coordinates before the Shapes test against the state's shape. For example,
        // at position (10, 64, -3), a box spanning x 10.2 to 10.8 becomes 0.2 to 0.8.
        if (pLevel instanceof ServerLevel serverLevel && pLevel.m_7702_(pPos) instanceof PerpendicularityBlockEntity perpendicularityEntity
                && OathgateBlock.hasDestination(serverLevel) && pEntity.m_6072_()
                && Shapes.m_83157_(Shapes.m_83064_(pEntity.m_20191_().m_82386_(-pPos.m_123341_(), -pPos.m_123342_(), -pPos.m_123343_())), pState.m_60808_(pLevel, pPos), BooleanOp.f_82689_))
        {
            if (pEntity.m_287157_() <= 0)
            {
                // If no mirror can be made, the method returns before the final entity call, so a
                // later touch retries from scratch.
                if (!perpendicularityEntity.tryCreateMirror(serverLevel))
                {
                    return;
                }
                // getMirrorPos is read only after tryCreateMirror has succeeded, so the teleporter
                // receives the mirror just created or confirmed.
                pEntity.changeDimension(OathgateBlock.getDestination(serverLevel), new ShadesmarTeleporter(pPos, perpendicularityEntity.getMirrorPos()));
                if (pEntity instanceof ServerPlayer player) {
                    StormwardCriteriaTriggers.CHANGE_REALMS.trigger(player, ChangeRealmsTrigger.Method.PERPENDICULARITY);
                }
            }
            // Runs for every entity that passed the outer checks, whether it was just moved or its
            // counter was still above zero.
            pEntity.m_20091_();
        }
    }

    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pMovedByPiston)
    {
        // Runs only when the block type itself changes, not on a state change such as
        // waterlogging, and only on the server with the block entity present.
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel instanceof ServerLevel serverLevel && serverLevel.m_7702_(pPos) instanceof PerpendicularityBlockEntity perpendicularityEntity)
        {
            if (perpendicularityEntity.hasMirror())
            {
                OathgateBlock.getDestination(serverLevel).m_7471_(perpendicularityEntity.getMirrorPos(), false);
            }
        }
        // The parent is called last because the block entity is read above, before removal
        // proceeds.
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    public void m_214162_(@NotNull BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom)
    {
        // x and z fall at random inside the block cell, y is fixed at 0.6 above its base, and the
        // particle drifts upward at 0.05.
        double d0 = pPos.m_123341_() + pRandom.m_188500_();
        double d1 = pPos.m_123342_() + 0.6D;
        double d2 = pPos.m_123343_() + pRandom.m_188500_();

        pLevel.m_7106_(StormwardParticles.STORMLIGHT.get(), d0, d1, d2, 0.0D, 0.05D, 0.0D);
    }

    public boolean m_6104_(@NotNull BlockState pState, BlockState pAdjacentBlockState, @NotNull Direction pSide)
    {
        // A side facing another block of this type along X or Z returns true; vertical sides and
        // other neighbours use the parent's answer.
        if (pAdjacentBlockState.m_60713_(this) && pSide.m_122434_() != Direction.Axis.Y)
        {
            return true;
        }
        return super.m_6104_(pState, pAdjacentBlockState, pSide);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
    {
        // Creates the entity from the registered PERPENDICULARITY type for this position and
        // state.
        return StormwardBlockEntities.PERPENDICULARITY.get().m_155264_(pPos, pState);
    }
}
