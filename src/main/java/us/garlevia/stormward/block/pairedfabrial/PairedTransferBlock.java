/*
 * Stormlight transfer block that adds pairing by forwarding the block's lifecycle and interaction
 * callbacks to the IPairedBlock defaults. Placement runs the superclass first and then the pair
 * hook. Removal runs the pair hook first and then the superclass. Block events go only through
 * triggerPairedBlockEvent. On use, the pair behavior gets the first chance, and the superclass
 * handles the use only if the pair behavior declines.
 */
package us.garlevia.stormward.block.pairedfabrial;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedTransferBlockEntity;

public class PairedTransferBlock<T extends PairedTransferBlockEntity> extends StormlightTransferBlock<T> implements IPairedBlock {
    protected PairedTransferBlock(Supplier<Integer> pMaxStormlightSupplier, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlightSupplier, pEntityType, pProperties);
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pMovedByPiston) {
        // The superclass handles placement first, so the pair hook runs against a fully set-up
        // position.
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);

        this.onPairedBlockPlace(pState, pLevel, pPos, pOldState, pMovedByPiston);
    }

    @Override
    public void m_6810_(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Runs before super, so the pair hook can still look up the block entity at pPos before
        // the superclass's removal handling.
        this.onPairedBlockRemove(pState, pLevel, pPos, pNewState, pIsMoving);

        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public boolean m_8133_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, int pId, int pParam) {
        // Every block event is routed to the pair handler, and super is not consulted. Ids other
        // than pairEventId therefore return false.
        return this.triggerPairedBlockEvent(pState, pLevel, pPos, pId, pParam);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        InteractionResult result = this.usePairedBlock(pState, pLevel, pPos, pPlayer, pHand, pHit);
        // A result that m_19077_ rejects, such as PASS from usePairedBlock, falls through to the
        // superclass's use handling.
        if (result.m_19077_())
            return result;

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
