/*
 * Hooks stormlight storage into armor stands. After every tick, the stand's stormlight is updated
 * through StormlightStorageHelper. A swap involving a ShardplateItem stack for which isDun holds
 * is refused before the vanilla swapItem body runs.
 */
package us.garlevia.stormward.mixin.stormlightstorage;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.armor.ShardplateItem;

@Mixin( ArmorStand.class )
public abstract class ArmorStandMixin extends LivingEntity {
    /**
     * This constructor exists only so the mixin can compile against LivingEntity's constructor;
     * nothing in this class calls it.
     */
    protected ArmorStandMixin( EntityType<? extends LivingEntity > pEntityType, Level pLevel ) {
        super( pEntityType, pLevel );
    }

    @Inject ( 
            method = "tick",
            at = @At ( "RETURN" )
    )
    
    private void onTick(CallbackInfo ci){
        // Injected at RETURN, so the update runs on each return path of tick, after the vanilla
        // work for that tick has finished.
        StormlightStorageHelper.updateEntityStormlight( this );
    }

    @Inject ( 
            method = "swapItem",
            at = @At ( "HEAD" ),
            cancellable = true
    )
    private void onSwapItem( Player pPlayer, EquipmentSlot pSlot, ItemStack pStack, InteractionHand pHand, CallbackInfoReturnable<Boolean> cir ) {
        // Both tests must pass: the stack's m_41720_ result must be a ShardplateItem and isDun
        // must report true. Any other stack falls through to vanilla handling.
        if ( pStack.m_41720_() instanceof ShardplateItem && StormlightStorageHelper.isDun( pStack ) ){
            // Returning false and cancelling means swapItem reports no swap, and none of its
            // vanilla body executes.
            cir.setReturnValue( false );
            cir.cancel();
        }
    }
}
