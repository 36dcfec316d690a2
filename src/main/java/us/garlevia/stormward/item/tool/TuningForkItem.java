/*
 * Links two stormlight transfer blocks by using the fork on each in turn, keeping the first
 * block's position in the stack's tag under "Resonance" until the second use. A first use on a
 * block that canExtractStormlight stores it as the source. A later use on any transfer block
 * consumes the stored source and asks StormlightTransferBlock.tryAddReceiver to link it to the
 * clicked block. Each attempt plays a success or fail sound. An inventory tick drops the stored
 * source once the holder moves too far from it. The static tag helpers are public, so other code
 * may set or clear the same key.
 */
package us.garlevia.stormward.item.tool;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class TuningForkItem extends Item {

    public TuningForkItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult m_6225_(@NotNull UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        // Only transfer blocks react; any other block falls straight through to PASS with no
        // sound.
        if (state.m_60734_() instanceof StormlightTransferBlock) {
            ItemStack stack = context.m_43722_();
            if (hasResonancePos(stack)) {
                BlockPos resonancePos = readResonancePos(stack);
                // The stored source is cleared before the link attempt, so a failed link still
                // needs a fresh first use instead of leaving a stale source.
                clearResonancePos(stack);
                if (StormlightTransferBlock.tryAddReceiver(level, resonancePos, pos)) {
                    // Durability is only spent on a successful link; storing the source is free.
                    takeUseDamage(context);
                    if (context.m_43723_() instanceof ServerPlayer player) {
                        // The source state is read again from the level at resonancePos, because
                        // only the clicked block's state was looked up earlier.
                        StormwardCriteriaTriggers.TRANSFER_STORMLIGHT.trigger(player, level.m_8055_(resonancePos), state);
                    }
                    // The success sound adds a tenth of a random value to a base pitch of 1; the
                    // fail sound below subtracts it instead.
                    level.m_5594_(null, pos, StormwardSoundEvents.TUNING_FORK_SUCCESS.get(), SoundSource.BLOCKS, 0.8f, 1f + level.f_46441_.m_188501_() * 0.1f);
                    return InteractionResult.m_19078_(level.f_46443_);
                }
            } else {
                if (StormlightTransferBlock.canExtractStormlight(level, pos)) {
                    saveResonancePos(stack, pos);
                    level.m_5594_(null, pos, StormwardSoundEvents.TUNING_FORK_SUCCESS.get(), SoundSource.BLOCKS, 0.8f, 1f + level.f_46441_.m_188501_() * 0.1f);
                    return InteractionResult.m_19078_(level.f_46443_);
                }
            }
            // Reached when linking fails or when the clicked block cannot give stormlight; the
            // fail sound plays but the result is still PASS.
            level.m_5594_(null, pos, StormwardSoundEvents.TUNING_FORK_FAIL.get(), SoundSource.BLOCKS, 0.8f, 1f - level.f_46441_.m_188501_() * 0.1f);
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if (hasResonancePos(stack)) {
            BlockPos target = readResonancePos(stack);
            // The distance value from the entity to the stored target's centre is compared against
            // 36; past it, the link is dropped with a fail sound at the holder.
            if (entity.m_20238_(target.m_252807_()) > 36) {
                level.m_5594_(null, entity.m_20183_(), StormwardSoundEvents.TUNING_FORK_FAIL.get(), SoundSource.BLOCKS, 0.8f, 1f - level.f_46441_.m_188501_() * 0.1f);
                clearResonancePos(stack);
            }
        }
    }

    private void takeUseDamage(UseOnContext context) {
        // Damage needs a player to pass to m_41622_, so uses with no player in the context take no
        // wear.
        if (context.m_43723_() != null) {
            context.m_43722_().m_41622_(1, context.m_43723_(), player -> player.m_21190_(context.m_43724_()));
        }
    }

    /**
     * Writes the position under the fixed "Resonance" key, replacing any position already stored.
     */
    public static void saveResonancePos(ItemStack stack, BlockPos pos) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_("Resonance", NbtUtils.m_129224_(pos));
        stack.m_41751_(tag);
    }

    public static boolean hasResonancePos(ItemStack stack) {
        return stack.m_41784_().m_128441_("Resonance");
    }

    /**
     * Only meaningful after hasResonancePos returns true, as both callers in this class check
     * first.
     */
    public static BlockPos readResonancePos(ItemStack stack) {
        return NbtUtils.m_129239_(stack.m_41784_().m_128469_("Resonance"));
    }

    public static void clearResonancePos(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128473_("Resonance");
        stack.m_41751_(tag);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag isAdvanced) {
        // The stored coordinates appear only when a position is held and the tooltip flag's
        // m_7050_ is true.
        if (hasResonancePos(stack) && isAdvanced.m_7050_()) {
            tooltip.add(Component.m_237110_("item.stormward.tuning_fork_text", readResonancePos(stack).m_123344_()).m_130940_(ChatFormatting.GRAY));
        }
        super.m_7373_(stack, level, tooltip, isAdvanced);
    }
}
