/*
 * Makes the moving piston block supply a ticker for the mod's paired moving block entity type
 * wherever vanilla's getTicker gives none.
 */
package us.garlevia.stormward.mixin.pairedfabrial;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementMovingBlockEntity;

@Mixin(MovingPistonBlock.class)
public abstract class MovingPistonBlockMixin extends BaseEntityBlock {
    protected MovingPistonBlockMixin(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Inject(method = "getTicker", at = @At("RETURN"), cancellable = true)
    private <T extends BlockEntity> void onGetTicker(Level pLevel, BlockState pState,
                                                     BlockEntityType<T> pBlockEntityType,
                                                     CallbackInfoReturnable<BlockEntityTicker<T>> cir) {
        // A non-null vanilla ticker is kept. Otherwise m_152132_ gets the requested type, the
        // PAIRED_MOVING_BLOCK type, and a lambda that forwards to
        // PairedMovementMovingBlockEntity.tick.
        if(cir.getReturnValue() == null) {
            cir.setReturnValue(m_152132_(pBlockEntityType, StormwardBlockEntities.PAIRED_MOVING_BLOCK.get(),
                    (level, pos, state, blockEntity) -> PairedMovementMovingBlockEntity.tick(level, pos, state, blockEntity)));
            // Cancelling after setting the value stops any later handlers at this return point
            // from running.
            cir.cancel();
        }
    }
}
