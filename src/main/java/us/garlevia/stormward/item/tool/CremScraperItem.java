/*
 * Hand tool specialised for StormwardBlocks.CREM: it mines CREM at speed 10.0F and is correct for
 * drops there. On the server it loses 1 durability per block mined unless the block is in
 * BlockTags.f_13076_.
 */
package us.garlevia.stormward.item.tool;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;

public class CremScraperItem extends Item {

    public CremScraperItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack pStack, Level pLevel, @NotNull BlockState pState, @NotNull BlockPos pPos, @NotNull LivingEntity pEntityLiving) {
        // Wear is skipped when f_46443_ is set and for tagged blocks; the lambda given to m_41622_
        // calls m_21166_ with the main hand.
        if (!pLevel.f_46443_ && !pState.m_204336_(BlockTags.f_13076_)) {
            pStack.m_41622_(1, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        // true for CREM regardless of super; any other block takes super's answer, but the wear
        // above has already been applied.
        return pState.m_60713_((Block) StormwardBlocks.CREM.get()) || super.m_6813_(pStack, pLevel, pState, pPos, pEntityLiving);
    }

    @Override
    public boolean m_8096_(BlockState pBlock) {
        return pBlock.m_60713_((Block) StormwardBlocks.CREM.get());
    }

    @Override
    public float m_8102_(@NotNull ItemStack pStack, BlockState pState) {
        // CREM gets a flat 10.0F; every other block uses super's speed.
        if (pState.m_60713_((Block) StormwardBlocks.CREM.get())) return 10.0f;
        return super.m_8102_(pStack, pState);
    }
}
