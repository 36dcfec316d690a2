/*
 * Lets items held in item frames take in highstorm stormlight. The frame's per-tick method first
 * runs the inherited behaviour. Then, when StormlightStorageHelper says this frame should receive
 * highstorm stormlight, it hands the framed stack from m_31822_ to receiveHighstormProvider.
 */
package us.garlevia.stormward.mixin.stormlightstorage;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

@Mixin( ItemFrame.class )
public abstract class ItemFrameMixin extends HangingEntity {
    /**
     * These shadows bind to ItemFrame's own methods, so the override below can call them on the
     * real frame.
     */
    @Shadow public abstract ItemStack m_31822_();
    @Shadow public abstract void m_31805_( ItemStack pStack );
    
    protected ItemFrameMixin( EntityType<? extends HangingEntity> pEntityType, Level pLevel ) {
        super( pEntityType, pLevel );
    }

    /**
     * Every tick, lets the framed item receive highstorm stormlight when the frame should receive it.
     */
    @Override
    public void m_8119_() {
        // Calling super first keeps the inherited per-tick work ahead of the stormlight step.
        super.m_8119_();
        if ( StormlightStorageHelper.shouldReceiveHighstormStormlight( this ) ) {
            StormlightStorageHelper.receiveHighstormProvider( m_31822_() );
        }
    }
}
