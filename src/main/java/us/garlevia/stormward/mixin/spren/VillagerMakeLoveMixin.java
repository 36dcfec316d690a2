/*
 * Hooks villager breeding at two points. When the VillagerMakeLove behaviour starts, the villager
 * running it is offered to Passionspren.tryAddForEntity. Inside tryToGiveBirth, at the first
 * broadcastEntityEvent call, both parent and partner are offered to Angerspren.tryAddForEntity.
 */
package us.garlevia.stormward.mixin.spren;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.VillagerMakeLove;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Angerspren;
import us.garlevia.stormward.entity.spren.overworld.Passionspren;

@Mixin(VillagerMakeLove.class)
public abstract class VillagerMakeLoveMixin extends Behavior<Villager> {

    public VillagerMakeLoveMixin(Map<MemoryModuleType<?>, MemoryStatus> pEntryCondition) {
        super(pEntryCondition);
    }

    /**
     * The full descriptor selects the start overload that takes ServerLevel, Villager and long.
     * HEAD runs the hook before the behaviour does anything.
     */
    @Inject(method = "start(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/npc/Villager;J)V",
    at = @At(value = "HEAD"))
    private void onStart(final ServerLevel pLevel, final Villager pEntity, final long pGameTime, final CallbackInfo ci) {
        Passionspren.tryAddForEntity(pEntity);
    }

    /**
     * ordinal = 0 picks only the first broadcastEntityEvent call in tryToGiveBirth, so later calls
     * to it do not trigger this hook.
     */
    @Inject(method = "tryToGiveBirth", at = @At(value = "INVOKE", target = "net.minecraft.server.level.ServerLevel.broadcastEntityEvent(Lnet/minecraft/world/entity/Entity;B)V", ordinal = 0))
    private void onTryGiveBirth(final ServerLevel pLevel, final Villager pParent, final Villager pPartner, final CallbackInfo ci) {
        // The partner is handled before the parent, and each villager gets its own call.
        Angerspren.tryAddForEntity(pPartner);
        Angerspren.tryAddForEntity(pParent);
    }
}
