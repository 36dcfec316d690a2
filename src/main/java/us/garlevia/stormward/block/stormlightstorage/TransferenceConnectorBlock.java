/*
 * A tube block with a FACING direction that also owns a block entity of the registered type T. The
 * flag for the FACING side is kept false after placement and after each neighbour update, yet the
 * mask override still adds that side's bit. Ticking is handed to the static
 * TransferenceConnectorEntity.tick, but only for the entity type this block was built with.
 */
package us.garlevia.stormward.block.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceConnectorEntity;

public class TransferenceConnectorBlock<T extends TransferenceConnectorEntity> extends TransferenceTubeBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * Held as a registry handle and read with get() only when an entity or ticker is needed, so
     * the type must be registered before either call.
     */
    private final RegistryObject<BlockEntityType<T>> entityType;

    public TransferenceConnectorBlock(RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        entityType = pEntityType;
        // The default FACING is DOWN.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.DOWN));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The parent's properties are added first because placement and neighbour updates here set
        // the parent's per-side flags on the same state.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING);
    }

    /**
     * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the
     * IBlockstate
     */
    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext pContext) {
        Direction facing = pContext.m_43719_().m_122424_();

        // If the neighbour one step in that direction is something canConnectTo accepts, the
        // direction is flipped so the closed FACING side turns away from it; for example, a
        // derived DOWN with an accepted tube below becomes FACING UP, leaving the downward flag as
        // the parent computed it.
        if(canConnectTo(pContext.m_43725_().m_8055_(pContext.m_8083_().m_121945_(facing)), facing)) {
            facing = facing.m_122424_();
        }

        // The parent computes all six side flags from the neighbours, and the flag on the FACING
        // side is then cleared.
        return super.m_5573_(pContext)
                .m_61124_(FACING, facing)
                .m_61124_(f_55154_.get(facing), false);
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // The parent sets the changed side's flag from canConnectTo, which could turn on the
        // FACING side; clearing it again keeps that side closed whichever neighbour changed.
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos)
                .m_61124_(f_55154_.get(pState.m_61143_(FACING)), false);
    }

    @Override
    protected int m_55174_(@NotNull BlockState pState) {
        // Adds the bit for the FACING direction (1 shifted by its m_122411_ index) to the parent's
        // value even though that side's flag is false; an index of 3 contributes 8.
        return super.m_55174_(pState) | 1 << pState.m_61143_(FACING).m_122411_();
    }

    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return this.entityType.get().m_155264_(pPos, pState);
    }

    @Override
    public <E extends BlockEntity> BlockEntityTicker<E> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<E> pBlockEntityType) {
        // Returns a ticker only when asked for this block's own entity type, and the cast to
        // TransferenceConnectorEntity holds because T extends it.
        return createTickerHelper(pBlockEntityType, this.entityType.get(), (level, pos, state, entity) ->  TransferenceConnectorEntity.tick(level, pos, state, (TransferenceConnectorEntity) entity));
    }

    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> pServerType, BlockEntityType<E> pClientType, BlockEntityTicker<? super E> pTicker) {
        // Compares the two types by identity: a match returns the ticker cast to the requested
        // type, and anything else returns null, meaning no ticker.
        return pClientType == pServerType ? (BlockEntityTicker<A>)pTicker : null;
    }
}
