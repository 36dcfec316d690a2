/*
 * Gives block-entity blocks a shared base: each block creates its entity from a registry-held
 * type, drops that entity's item-handler contents when it is replaced, and opens the entity's menu
 * on use. It also reports a comparator signal from how full those slots are. The type argument
 * ties the block to the entity class it creates.
 */
package us.garlevia.stormward.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public abstract class StormwardEntityBlock<T extends BlockEntity> extends BaseEntityBlock {
    /**
     * Held as a RegistryObject and resolved on each getEntityType() call, so the block can be
     * built before the entity type is registered.
     */
    private final RegistryObject<BlockEntityType<T>> entityType;

    protected StormwardEntityBlock(RegistryObject<BlockEntityType<T>> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    protected BlockEntityType<T> getEntityType() {
        return entityType.get();
    }

    /**
     * Every placed block gets a fresh entity from the registered type at this position and state.
     */
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return getEntityType().m_155264_(pos, state);
    }

    @Override
    @NotNull
    public RenderShape m_7514_(@NotNull BlockState state) {
        // BaseEntityBlock renders nothing by default, so this restores normal model rendering.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // Items spill only when the block is really swapped for another block, not when only its
        // state changes.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity te = level.m_7702_(pos);
            if (te != null)
                te.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(cap -> {
                    for (int i = 0; i < cap.getSlots(); i++) {
                        Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), cap.getStackInSlot(i));
                    }
                });
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // Only entities that are MenuProviders take the click; others fall through to the default
        // handling.
        if (level.m_7702_(pos) instanceof MenuProvider menuProvider) {
            // The client just reports success; the menu is opened by the server alone.
            if (level.m_5776_()) {
                return InteractionResult.SUCCESS;
            }
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.openMenu(menuProvider, pos);
            }
            return InteractionResult.CONSUME;
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    /**
     * Opts in to comparator output, which m_6782_ computes.
     */
    @Override
    public boolean m_7278_(@NotNull BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(@NotNull BlockState blockState, net.minecraft.world.level.Level level, @NotNull BlockPos pos) {
        BlockEntity blockentity = level.m_7702_(pos);
        if (blockentity == null)
            return 0;
        return blockentity.getCapability(ForgeCapabilities.ITEM_HANDLER).map(cap -> {
            float f = 0.0F;
            for(int i = 0; i < cap.getSlots(); ++i) {
                ItemStack itemstack = cap.getStackInSlot(i);
                if (!itemstack.m_41619_()) {
                    // Each stack adds count divided by the smaller of the slot limit and the
                    // item's own stack size, e.g. 32 of a 64-size item gives 0.5.
                    f += (float)itemstack.m_41613_() / (float)Math.min(cap.getSlotLimit(i), itemstack.m_41741_());
                }
            }
            // Averaged over all slots: that 0.5 in a 2-slot handler gives 0.25, and empty slots
            // add nothing.
            f = f / (float)cap.getSlots();
            // The 0..1 fill fraction is handed to Mth.m_295919_ with bounds 0 and 15 to produce
            // the signal.
            return Mth.m_295919_(f, 0, 15);
        }).orElse(0);
    }
}
