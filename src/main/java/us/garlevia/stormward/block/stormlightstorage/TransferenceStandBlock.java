/*
 * A block backed by a TransferenceStandEntity that takes items from the player's hand. Using it
 * while HAS_ITEM is false gives the entity one item from the hand and plays a placement sound, and
 * using it while HAS_ITEM is true asks the entity to pop its item out. FACING is horizontal, set
 * against the placer at placement and carried through rotation and mirroring, while the outline is
 * the same for every state.
 */
package us.garlevia.stormward.block.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceStandEntity;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class TransferenceStandBlock extends StormlightTransferBlock<TransferenceStandEntity> {
    /**
     * A 10-wide column from height 0 to 6 joined with a 14-wide plate from 6 to 8; both are
     * centred (3 and 13, and 1 and 15, mirror each other across 16), so one shape serves every
     * FACING.
     */
    private static final VoxelShape SHAPE = Shapes.m_83110_(Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 6.0D, 13.0D), Block.m_49796_(1.0D, 6.0D, 1.0D, 15.0D, 8.0D, 15.0D));

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Read in m_6227_ to choose between inserting and ejecting, so that choice follows this state
     * flag rather than a query to the entity.
     */
    public static final BooleanProperty HAS_ITEM = BooleanProperty.m_61465_("has_item");
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public TransferenceStandBlock(BlockBehaviour.Properties pProperties) {
        super(0, StormwardBlockEntities.TRANSFERENCE_STAND, pProperties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HAS_ITEM, false)
                .m_61124_(IS_TRANSFERRING, false)
                .m_61124_(LIT, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only these four properties are declared here, and the default state set in the
        // constructor gives each one a value.
        pBuilder.m_61104_(FACING, HAS_ITEM, IS_TRANSFERRING, LIT);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState,
                                          Level pLevel,
                                          @NotNull BlockPos pPos,
                                          @NotNull Player pPlayer,
                                          @NotNull InteractionHand pHand,
                                          @NotNull BlockHitResult pHit
    ) {
        // Any other block entity at this position falls through to PASS on both sides.
        if(pLevel.m_7702_(pPos) instanceof TransferenceStandEntity standEntity) {
            // Item changes and the sound happen only when m_5776_ is false; on the other side the
            // method goes straight to the result below and skips the fork check.
            if(!pLevel.m_5776_()) {

                // Holding the TUNING_FORK returns PASS before either branch, so the fork is never
                // placed on the stand and never makes the stand eject its item.
                if(pPlayer.m_21120_(pHand).m_150930_(StormwardItems.TUNING_FORK.get())) {
                    return InteractionResult.PASS;
                }

                if(!pState.m_61143_(HAS_ITEM)) {
                    // Splits one item off the held stack; with an empty hand the split is empty,
                    // so nothing is set and no sound plays.
                    ItemStack stack = pPlayer.m_21120_(pHand).m_41620_(1);
                    if(!stack.m_41619_()) {
                        standEntity.setItem(stack);
                        // A null player means no player is left out of hearing the sound; volume
                        // and pitch are both 1.
                        pLevel.m_5594_(
                                null,
                                pPos,
                                StormwardSoundEvents.TRANSFERENCE_STAND_PLACE.get(),
                                SoundSource.BLOCKS,
                                1, 1
                        );
                    }
                } else {
                    // With HAS_ITEM true, any held item other than the fork is ignored and the
                    // stored item is ejected instead.
                    standEntity.popOutItem();
                }
            }
            // Once a stand entity is found, both sides return the result built from the level's
            // f_46443_ flag, even when nothing changed.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Starts from the default state, so HAS_ITEM, IS_TRANSFERRING and LIT begin false, and
        // FACING is the opposite of the context's m_8125_ direction.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING turns; the other three properties stay as they were.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation for the current FACING, and that rotation is
        // applied to the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // No path type is allowed through.
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The same shape is returned for every state and context; SHAPE explains why FACING needs
        // no variant.
        return SHAPE;
    }
}
