/*
 * An item form of a stormlight storage block whose stack carries its own stormlight capability.
 * Placement copies the stack's dun flag into the block state, and the capability comes from the
 * block when it is a StormlightStorageBlock. Syncing, the bar, the tooltip and the reequip check
 * all go through StormlightStorageItemHelper, the same helper StormlightStorageItem uses.
 */
package us.garlevia.stormward.item.stormlightstorage;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageProvider;

public class StormlightStorageBlockItem extends BlockItem
{
    public StormlightStorageBlockItem(StormlightStorageBlock pBlock, Item.Properties pProperties)
    {
        // Properties go through m_41487_(1) here, so every item built from this class gets that
        // setting whatever the caller passed.
        super(pBlock, pProperties.m_41487_(1));
    }

    @Override
    protected @Nullable BlockState m_5965_(@NotNull BlockPlaceContext pContext)
    {
        // A null state from the base means the block cannot be placed here, and that result is
        // passed on unchanged.
        BlockState state = super.m_5965_(pContext);

        if (state == null)
        {
            return null;
        }
        // The placed block keeps the dun state of the item
        if (state.m_61138_(StormlightStorageBlock.DUN))
        {
            state = state.m_61124_(StormlightStorageBlock.DUN, StormlightStorageHelper.isDun(pContext.m_43722_()));
        }
        return state;
    }

    @Override
    public @Nullable ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt)
    {
        // The block supplies the provider, so item and block share one storage setup; a block of
        // any other type falls back to StormlightStorageProvider with a capacity of 0.
        if(this.m_40614_() instanceof StormlightStorageBlock<?> block)
        {
            return block.initStormlightStorageProvider();
        }
        return new StormlightStorageProvider(0);
    }

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack)
    {
        // The tag sent to clients has the current stormlight written into it by the helper.
        return StormlightStorageItemHelper.getShareTag(stack);
    }

    @Override
    public void readShareTag(ItemStack stack, @org.jetbrains.annotations.Nullable CompoundTag nbt)
    {
        // The base handling runs first, and then the helper copies the tag's Stormlight value into
        // the capability.
        super.readShareTag(stack, nbt);
        StormlightStorageItemHelper.readShareTag(stack, nbt);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        return StormlightStorageItemHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack pStack)
    {
        // The bar methods share StormlightStorageItemHelper with StormlightStorageItem, so both
        // kinds of item show the same fill bar.
        return StormlightStorageItemHelper.isBarVisible(pStack);
    }

    @Override
    public int m_142158_(@NotNull ItemStack pStack)
    {
        return StormlightStorageItemHelper.getBarWidth(pStack);
    }

    @Override
    public int m_142159_(@NotNull ItemStack pStack)
    {
        return StormlightStorageItemHelper.getBarColor(pStack);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag)
    {
        StormlightStorageItemHelper.appendHoverText(stack, level, tooltip, flag);
    }
}
