/*
 * Reroutes mouse-wheel hotbar scrolling to radiant ability selection while the radiant hotbar is
 * visible. The redirect replaces the swapPaint call inside MouseHandler.onScroll. When the gui
 * reports the radiant hotbar, it reads the selected index and ability count from the player's
 * RADIANT_DATA capability and passes a wrapped index to RadiantClientHooks.setSelectedAbility.
 * Otherwise it makes the inventory's own m_35988_ call with the same direction.
 */
package us.garlevia.stormward.mixin.radiant;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.util.IGui;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Shadow
    @Final
    private Minecraft f_91503_;

    @Redirect(
            method = "onScroll",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/player/Inventory;swapPaint(D)V"
            )
    )
    private void onSwapPaint(Inventory instance, double pDirection) {
        // If the radiant hotbar is visible but the player has no RADIANT_DATA capability, nothing
        // moves: neither the ability nor the inventory slot changes.
        if (f_91503_.f_91065_ instanceof IGui && ((IGui)f_91503_.f_91065_).stormward$isRadiantHotbarVisible()) {
            f_91503_.f_91074_.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                this.stormward$swapRadiantPaint(pDirection, f_91503_.f_91074_, radiantData.getSelectedAbilityIndex(), radiantData.getAbilityCount());
            });
        } else {
            instance.m_35988_(pDirection);
        }
    }

    @Unique
    private void stormward$swapRadiantPaint(double pDirection, Player pRadiant, int pIndex, int pMax) {
        // Only the scroll direction matters; a positive delta moves back one ability and a
        // negative delta moves forward one.
        int sign = (int)Math.signum(pDirection);
        pIndex -= sign;

        // The two loops wrap the index into 0 to pMax - 1; for example, with 4 abilities and index
        // 0, scrolling up gives -1, which wraps to 3.
        while(pIndex < 0) {
            pIndex += pMax;
        }

        while(pIndex >= pMax) {
            pIndex -= pMax;
        }

        RadiantClientHooks.setSelectedAbility(pRadiant, pIndex);
    }
}
