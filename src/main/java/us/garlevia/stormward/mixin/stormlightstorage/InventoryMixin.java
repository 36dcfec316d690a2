/*
 * Relaxes stack matching in the player inventory's findSlotMatchingUnusedItem. Two stacks of the
 * same item that both have stormlight storage match even if their tags differ. Every other pair
 * goes through the usual tag and capability comparison.
 */
package us.garlevia.stormward.mixin.stormlightstorage;

import java.util.Objects;

import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

@Mixin( Inventory.class )
public abstract class InventoryMixin implements Container, Nameable {
    /**
     * Redirects the stack comparison in findSlotMatchingUnusedItem so that two stacks of the same item
     * that both have stormlight storage count as matching regardless of their tags.
     */
    @Redirect(
            method = "findSlotMatchingUnusedItem",
            at = @At(
                    value = "INVOKE",
                    target = "net.minecraft.world.item.ItemStack.isSameItemSameTags(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemStack;)Z"
            )
    )
    private boolean isSameItemSameTags( ItemStack pStack, ItemStack pOther ) {
        // Stacks of different items never match, whatever storage they carry.
        if ( !pStack.m_150930_( pOther.m_41720_() ) ) {
            return false;
        } else if ( StormlightStorageHelper.hasStormlightStorage ( pStack ) && StormlightStorageHelper.hasStormlightStorage ( pOther ) ) {
            return true;
        } else {
            // In the fallback, a pair matches when m_41619_ is true for both stacks. Otherwise it
            // matches when the m_41783_ values are equal and areCapsCompatible holds.
            // Objects.equals also counts two nulls as equal.
            return pStack.m_41619_() && pOther.m_41619_() || Objects.equals(pStack.m_41783_(), pOther.m_41783_()) && pStack.areCapsCompatible(pOther);
        }
    }
}
