/*
 * Defines a consumable item whose use is started through ItemUtils.m_150959_. When m_5922_
 * finishes, it runs the superclass step, then fires the criteria trigger and awards the item-used
 * stat for a ServerPlayer. It then passes the TERROR effect to m_21195_ on the eater, but only
 * when level.f_46443_ is false.
 */
package us.garlevia.stormward.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.effect.StormwardEffects;

public class FearsprenJellyItem extends Item {
    public FearsprenJellyItem(Properties prop) {
        super(prop);
    }

    @Override
    public ItemStack m_5922_(@NotNull ItemStack itemstack, @NotNull Level level, @NotNull LivingEntity entity) {
        // The superclass result is discarded; the original itemstack is returned at the end
        // instead.
        super.m_5922_(itemstack, level, entity);
        if (entity instanceof ServerPlayer serverplayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverplayer, itemstack);
            serverplayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        if (!level.f_46443_) {
            entity.m_21195_(StormwardEffects.TERROR.get());
        }

        return itemstack;
    }

    @Override
    public int m_8105_(@NotNull ItemStack itemstack) {
        // The same value, 40, is returned for every stack regardless of its contents.
        return 40;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
