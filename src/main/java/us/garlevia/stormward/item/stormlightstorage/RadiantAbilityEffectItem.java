/*
 * Makes a rare stormlight storage item that, while held in use, keeps a radiant ability effect
 * active on its user and pays for it from its stored stormlight. Using it starts the effect and
 * begins item use. Each use tick then checks the effect and charges stormlight by damaging the
 * stack. When use ends, onStopUsing removes the effect. The effect comes from a supplier, and each
 * method calls get() to match the instance.
 */
package us.garlevia.stormward.item.stormlightstorage;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class RadiantAbilityEffectItem extends StormlightStorageItem {

    /**
     * The supplier is queried on every call, and the same value is passed as the effect to start,
     * check and stop.
     */
    private final Supplier<? extends RadiantAbilityEffect> effectSupplier;

    public RadiantAbilityEffectItem(Supplier<Integer> pMaxStormlightSupplier, Supplier<? extends RadiantAbilityEffect> pEffectSupplier, Properties pProperties) {
        super(pMaxStormlightSupplier, pProperties.m_41497_(Rarity.RARE));
        effectSupplier = pEffectSupplier;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);

        // On failure the fail sound plays and the fail result is returned, so the item is not held
        // in use.
        if (use(pLevel, pPlayer, pUsedHand, itemstack)){
            return InteractionResultHolder.m_19092_(itemstack, pLevel.f_46443_);
        }

        RadiantAbilityInstance.playFailSound(pLevel, pPlayer);
        return InteractionResultHolder.m_19098_(itemstack);
    }

    /**
     * This is public so other callers can trigger the ability without the vanilla use path. A dun
     * stack never starts the effect. Item use begins only after RadiantHooks accepts the effect,
     * with the entity as both target and source.
     */
    public boolean use(@NotNull Level pLevel, LivingEntity pEntity, @NotNull InteractionHand pUsedHand, ItemStack pStack){
        if (!StormlightStorageHelper.isDun(pStack) && RadiantHooks.startEffect(pEntity, effectSupplier.get(), pEntity)) {
            pEntity.m_6672_(pUsedHand);
            playAbilitySoundSound(pLevel, pEntity, StormwardSoundEvents.RADIANT_ABILITY_TRIGGER.get());

            return true;
        }
        return false;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        // This long duration lets use last until the player releases it or the tick handler stops
        // it. The per-tick elapsed time is measured against this value.
        return 72000;
    }

    @Override
    public void m_5929_(@NotNull Level pLevel, @NotNull LivingEntity pLivingEntity, @NotNull ItemStack pStack, int pRemainingUseDuration) {
        // Stop once the stormlight runs out or the effect is no longer active
        if (StormlightStorageHelper.isDun(pStack) || !RadiantHooks.isEffectAppliedBy(pLivingEntity, effectSupplier.get(), pLivingEntity)){
            // Nothing is charged on the tick that stops use.
            pLivingEntity.m_5810_();
            return;
        }

        // Elapsed ticks are the full duration minus the remaining count, so 71990 remaining gives
        // 10. getCostForTick turns the per-second cost and that tick index into this tick's
        // charge.
        int cost = StormlightStorageHelper.getCostForTick(effectSupplier.get().getCostPerSecond(), this.m_8105_(pStack) - pRemainingUseDuration);
        if (cost > 0){
            // Stormlight is charged as item damage. If the stack breaks, the callback passes the
            // hand in use to m_21190_.
            pStack.m_41622_(cost, pLivingEntity, living -> {
                living.m_21190_(pLivingEntity.m_7655_());
            });
        }
    }

    /**
     * This releases the effect that use started, and it plays the stop sound on the entity's
     * level.
     */
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count){
        RadiantHooks.stopEffect(entity, effectSupplier.get(), entity);
        playAbilitySoundSound(entity.m_9236_(), entity, StormwardSoundEvents.RADIANT_ABILITY_STOP.get());
    }

    private void playAbilitySoundSound(Level pLevel, LivingEntity pEntity, SoundEvent pEvent){
        RandomSource randomsource = pEntity.m_217043_();
        // The pitch is 1.0 plus the difference of two random floats scaled by 0.05, so it ranges
        // from 0.95 to 1.05.
        pLevel.m_6263_(
                null,
                pEntity.m_20185_(),
                pEntity.m_20186_(),
                pEntity.m_20189_(),
                pEvent,
                SoundSource.PLAYERS,
                1.0F,
                (randomsource.m_188501_() - randomsource.m_188501_()) * 0.05F + 1.0F
        );
    }
}
