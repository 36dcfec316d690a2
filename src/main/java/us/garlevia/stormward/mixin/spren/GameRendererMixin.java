/*
 * Runs after GameRenderer's pick method returns and writes a TrueSprenOverworld into
 * f_109059_.f_91076_ when pick left that field null but f_109059_.f_91077_ is an entity hit on
 * such a spren. Code that later reads f_91076_ then sees the spren.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.TrueSprenOverworld;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

	/**
	 * Shadowed Minecraft instance of the renderer; this mixin reads and writes both of its fields
	 * through it.
	 */
	@Shadow @Final
	Minecraft f_109059_;

	// Makes a spren hit by the pick ray the crosshair entity when no other entity was picked
	@Inject(method = "pick", at = @At("RETURN"))
	private void onPick(float pPartialTicks, CallbackInfo ci) {
		// Acts only while f_91076_ is still null, so an entity chosen by the normal pick is never
		// replaced. The null check on f_91077_ must come first, because the m_6662_ call needs a
		// non-null object.
		if (f_109059_.f_91076_ == null && f_109059_.f_91077_ != null && f_109059_.f_91077_.m_6662_() == HitResult.Type.ENTITY) {
			// Checking the ENTITY type does not narrow the static type, so the pattern match is
			// still needed. A hit on any entity other than a TrueSprenOverworld leaves f_91076_
			// null.
			if (f_109059_.f_91077_ instanceof EntityHitResult entityHitResult && entityHitResult.m_82443_() instanceof TrueSprenOverworld spren) {
				f_109059_.f_91076_ = spren;
			}
		}
	}
	
}
