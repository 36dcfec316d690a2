/*
 * Tracks two client-side values on the local player at the end of each tick and exposes them
 * through ILocalPlayer. One is a highstorm intensity from 0 to 1 that eases in and out; the other
 * is whether the camera's near plane touches cognitive beads. It also routes text editing of the
 * mod's hanging signs to the hanging sign edit screen. Both values are recomputed from world state
 * each tick, so readers see the result of the last completed tick.
 */
package us.garlevia.stormward.mixin;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.HangingSignEditScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardHangingSignBlockEntity;
import us.garlevia.stormward.util.ILocalPlayer;
import us.garlevia.stormward.weather.Highstorm;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin extends Player implements ILocalPlayer {

    @Shadow @Final protected Minecraft f_108619_;

    @Unique private float stormward$highstormPercent;

    @Unique private boolean stormward$inCognitiveBeads;

    public LocalPlayerMixin(Level pLevel, BlockPos pPos, float pYRot, GameProfile pGameProfile) {
        super(pLevel, pPos, pYRot, pGameProfile);
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private void onTick(CallbackInfo ci) {
        // While f_19797_ is 20 or less, the value snaps to 1 in a storm instead of ramping, and
        // otherwise keeps whatever it held, which is 0 for a fresh player.
        int inHighstormTicks = 20;
        if (this.f_19797_ > inHighstormTicks) {
            if (Highstorm.isEntityInHighstorm(this)) {
                // Steps of 0.02 take 50 ticks to go from 0 to 1 or back, and the clamps keep the
                // value between 0 and 1.
                this.stormward$highstormPercent += 0.02f;
                this.stormward$highstormPercent = Math.min(this.stormward$highstormPercent, 1f);
            }
            else {
                this.stormward$highstormPercent -= 0.02f;
                this.stormward$highstormPercent = Math.max(this.stormward$highstormPercent, 0f);
            }
        }
        else if (Highstorm.isEntityInHighstorm(this)) {
            this.stormward$highstormPercent = 1f;
        }

        // The flag is reset first so it only reflects this tick's test. The camera position plus
        // five near-plane offsets are sampled, and the loop stops at the first cognitive beads
        // block.
        this.stormward$inCognitiveBeads = false;
        Camera camera = this.f_108619_.f_91063_.m_109153_();
        Camera.NearPlane nearPlane = camera.m_167684_();
        for(Vec3 offset : Arrays.asList(nearPlane.m_167695_(0f, 0f), nearPlane.m_167694_(), nearPlane.m_167698_(), nearPlane.m_167699_(), nearPlane.m_167700_())) {
            BlockState blockstate = this.m_9236_().m_8055_(BlockPos.m_274446_(camera.m_90583_().m_82549_(offset)));
            if (blockstate.m_60713_((Block) StormwardBlocks.COGNITIVE_BEADS.get())) {
                this.stormward$inCognitiveBeads = true;
                break;
            }
        }
    }

    @Override
    public float stormward$getHighstormPercent() {
        return this.stormward$highstormPercent;
    }

    @Override
    public boolean stormward$isInCognitiveBeads() {
        return this.stormward$inCognitiveBeads;
    }

    @Inject(method = "openTextEdit", at = @At("HEAD"), cancellable = true)
    private void onOpenTextEdit(SignBlockEntity pSignEntity, boolean pIsFrontText, CallbackInfo ci) {
        // Cancelling after opening the screen keeps the rest of openTextEdit from running for
        // these signs; other sign entities pass through unchanged.
        if (pSignEntity instanceof StormwardHangingSignBlockEntity hangingSignBlockEntity) {
            this.f_108619_.m_91152_(new HangingSignEditScreen(hangingSignBlockEntity, pIsFrontText, this.f_108619_.m_167974_()));
            ci.cancel();
        }
    }
}
