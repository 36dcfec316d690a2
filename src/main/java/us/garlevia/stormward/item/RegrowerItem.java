/*
 * Defines a stormlight storage item that acts while held in use. m_7203_ starts use only if the
 * stack is not dun. m_5929_ then, on calls where remainingUseDuration is a multiple of REGROW_RATE
 * and m_21223_ is below m_21233_, passes REGROW_AMOUNT to m_5634_, charges 2 through m_41622_ and
 * plays the regrower sound. onLivingEntityDamaged, a Forge LivingDamageEvent handler, lowers a hit
 * that would reach the user's m_21223_ at a charge of 100.
 */
package us.garlevia.stormward.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class RegrowerItem extends StormlightStorageItem {
    private static final int REGROW_AMOUNT = 1;
    /**
     * The modulo test in m_5929_ passes only when the remaining count is a multiple of 5, for
     * example 71995 and 71990, so one value in every five consecutive ones acts.
     */
    private static final int REGROW_RATE = 5;

    public RegrowerItem(Properties properties) {
        super(100, properties.m_41497_(Rarity.RARE));
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // A dun stack fails at once, so m_6672_ is never reached and use does not start.
        if (StormlightStorageHelper.isDun(stack)) {
            return InteractionResultHolder.m_19098_(stack);
        } else {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack stack, int remainingUseDuration) {
        // If the stack goes dun mid-use, m_5810_ is called on the entity instead of any regrowing
        // step.
        if (StormlightStorageHelper.isDun(stack)) {
            livingEntity.m_5810_();
        } else if (livingEntity.m_21223_() < livingEntity.m_21233_() && remainingUseDuration % REGROW_RATE == 0) {
            livingEntity.m_5634_(REGROW_AMOUNT);
            stack.m_41622_(2, livingEntity, living -> living.m_21190_(livingEntity.m_7655_()));
            // Pitch is 1.0 plus 0.05 times the difference of two m_188501_ draws, so it varies
            // around 1.0 from one play to the next.
            level.m_6263_(null, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(), StormwardSoundEvents.REGROWER.get(), SoundSource.PLAYERS, 1.0F, (livingEntity.m_217043_().m_188501_() - livingEntity.m_217043_().m_188501_()) * 0.05F + 1.0F);
        }
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return 72000;
    }

    // Keeps an entity that is using the regrower alive at 1 health, at a heavy durability cost
    public static void onLivingEntityDamaged(LivingDamageEvent event) {
        final LivingEntity entity = event.getEntity();
        final ItemStack stack = entity.m_21211_();

        // Acts only when the hit is at least m_21223_ and the stack from m_21211_ is the
        // registered REGROWER. For example, with m_21223_ at 4, a 10-point hit becomes 3.
        if (event.getAmount() >= entity.m_21223_() && stack.m_150930_(StormwardItems.REGROWER.get())) {
            event.setAmount(entity.m_21223_() - 1);

            // The 100-point charge is applied on every such hit, not once per use.
            stack.m_41622_(100, entity, living -> living.m_21190_(entity.m_7655_()));
        }
    }
}
