/*
 * Runs during the summon command, just before the created entity is added to the ServerLevel with
 * its passengers. Any entity that is a SprenOverworld gets finalizeSpawn called on it. Other
 * entity types pass through unchanged.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;

@Mixin(SummonCommand.class)
public abstract class SummonCommandMixin {

    /**
     * The captured locals must follow createEntity's own local order after the
     * CallbackInfoReturnable, or CAPTURE_FAILHARD stops with an error. Injecting before
     * tryAddFreshEntityWithPassengers means finalizeSpawn acts on the entity before it enters the
     * level. Only the last local, entity, is read.
     */
    @Inject(method = "createEntity", at = @At(value = "INVOKE",
            target = "net.minecraft.server.level.ServerLevel.tryAddFreshEntityWithPassengers(Lnet/minecraft/world/entity/Entity;)Z"), locals = LocalCapture.CAPTURE_FAILHARD)
    private static void onCreateEntity(final CommandSourceStack pSource, final Holder.Reference<EntityType<?>> pType, final Vec3 pPos, final CompoundTag pTag, final boolean pRandomizeProperties, final CallbackInfoReturnable<Entity> cir, final BlockPos blockPos, final CompoundTag compoundTag, final ServerLevel serverLevel, final Entity entity) {
        // The pattern match binds the same entity as a SprenOverworld, so no separate cast is
        // needed.
        if (entity instanceof SprenOverworld spren) {
            spren.finalizeSpawn();
        }
    }
}
