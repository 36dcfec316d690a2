/*
 * Changes vanilla piston pushing so paired movement blocks move together with their partners.
 * isPushable is answered early for blocks with paired entities, based on isDun. moveBlocks is
 * hooked twice. Before its first read of the destroy list, every paired block in the resolver's
 * list is asked whether its pair can move; if any refuses, the whole push is aborted, and
 * otherwise each is notified. At its first setBlockEntity call, the inject may place a paired
 * moving entity and clear stormward$useDefaultEntity. The redirect of that same call then reads
 * the flag, which is why the inject must run before the redirected call in each iteration.
 */
package us.garlevia.stormward.mixin.pairedfabrial;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.block.pairedfabrial.PairedMovementBlock;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementMovingBlockEntity;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

@Mixin(PistonBaseBlock.class)
public abstract class PistonBaseBlockMixin extends DirectionalBlock {
    /**
     * Passes the decision for the current move index from onSetBlockEntity to the setBlockEntity
     * redirect.
     */
    @Unique private boolean stormward$useDefaultEntity;

    protected PistonBaseBlockMixin(BlockBehaviour.Properties p_52591_) {
        super(p_52591_);
    }

    @Inject(method = "isPushable", at = @At(value = "INVOKE", target = "net.minecraft.world.level.block.state.BlockState.hasBlockEntity()Z"), cancellable = true)
    private static void onIsPushable(BlockState pState, Level pLevel, BlockPos pPos, Direction pMovementDirection, boolean pAllowDestroy, Direction pPistonFacing, CallbackInfoReturnable<Boolean> cir) {
        // Other block entities fall through to vanilla's own check; a paired entity is pushable
        // exactly when isDun returns false.
        if(pLevel.m_7702_(pPos) instanceof PairedMovementBlockEntity pairedEntity) {
            cir.setReturnValue(!StormlightStorageHelper.isDun(pairedEntity));
        }
    }

    /**
     * CAPTURE_FAILHARD needs the captured locals to match moveBlocks' locals in type and order, or
     * injection fails instead of running with wrong values.
     */
    @Inject(method = "moveBlocks",at = @At(value = "INVOKE", target = "net.minecraft.world.level.block.piston.PistonStructureResolver.getToDestroy()Ljava/util/List;",ordinal = 0),locals = LocalCapture.CAPTURE_FAILHARD,cancellable = true)
    private void onGetToDestroy(Level pLevel, BlockPos pPos, Direction pFacing, boolean pExtending, CallbackInfoReturnable<Boolean> cir,
                                BlockPos basePos, PistonStructureResolver structureResolver) {
        //Loop through states to move and check for paired blocks
        Map<BlockPos, PairedMovementBlock<?>> pairedBlocks = Maps.newHashMap();
        for(BlockPos pos : structureResolver.m_60436_()) {
            BlockState state = pLevel.m_8055_(pos);
            if(state.m_60734_() instanceof PairedMovementBlock<?> pairedBlock) {
                // One refusal returns false before any onMoved call is made, so no pair is
                // notified of a move that won't happen.
                if (!pairedBlock.canMovePair(pLevel, pos, pFacing, pExtending)) {
                    cir.setReturnValue(false);
                    cir.cancel();
                    return;
                }
                // Keyed by position, so a position that repeats in the list is notified only once.
                pairedBlocks.put(pos, pairedBlock);
            }
        }
        //Move all paired blocks
        for(var entry : pairedBlocks.entrySet()) {
            // Runs only after every paired block has agreed; HashMap order sets the order in which
            // pairs are notified.
            entry.getValue().onMoved(pLevel, entry.getKey(), pFacing, pExtending);
        }
    }

    @Inject(method = "moveBlocks",at = @At(value = "INVOKE", target = "net.minecraft.world.level.Level.setBlockEntity(Lnet/minecraft/world/level/block/entity/BlockEntity;)V",ordinal = 0),locals = LocalCapture.CAPTURE_FAILHARD)
    private void onSetBlockEntity(Level pLevel, BlockPos pPos, Direction pFacing, boolean pExtending, CallbackInfoReturnable<Boolean> cir,
                                BlockPos basePos, PistonStructureResolver structureResolver, Map<BlockPos, BlockState> blockStates,
                                  List<BlockPos> toMove, List<BlockState> toMoveStates, List<BlockPos> toDestroy,
                                  BlockState[] newStates, Direction moveDirection, int size, int index, BlockPos movingPos,
                                  BlockState sourceState, BlockState movedState) {
        //Use a paired moving block entity instead of the default one for paired blocks
        this.stormward$useDefaultEntity = true;
        // The flag is reset to true first so a paired block at an earlier index can't suppress
        // vanilla's entity for a later one. The paired entity found at the source position is
        // handed to the new moving entity, together with the moving position, both states, the
        // facing and the direction.
        if(pLevel.m_7702_(toMove.get(index)) instanceof PairedMovementBlockEntity pairedEntity) {
            pLevel.m_151523_(new PairedMovementMovingBlockEntity(movingPos, movedState, toMoveStates.get(index),
                    pFacing, pExtending, pairedEntity));
            this.stormward$useDefaultEntity = false;
        }
    }

    @Redirect(method = "moveBlocks", at = @At(value = "INVOKE", target = "net.minecraft.world.level.Level.setBlockEntity(Lnet/minecraft/world/level/block/entity/BlockEntity;)V",ordinal = 0))
    private void setBlockEntity(Level level, BlockEntity pBlockEntity) {
        // When the flag is false, vanilla's moving entity is dropped so the paired one placed by
        // onSetBlockEntity stays.
        if(stormward$useDefaultEntity) {
            level.m_151523_(pBlockEntity);
        }
    }
}
