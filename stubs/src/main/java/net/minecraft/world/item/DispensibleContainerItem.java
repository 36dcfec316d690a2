// Stand-in for the host class net.minecraft.world.item.DispensibleContainerItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public interface DispensibleContainerItem {
    default void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) { }

    boolean m_142073_(Player player, Level level, BlockPos pos, BlockHitResult hit);

    default boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack container) {
        return m_142073_(player, level, pos, hit);
    }
}
