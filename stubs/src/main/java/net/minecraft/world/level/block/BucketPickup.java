// Stand-in for the host class net.minecraft.world.level.block.BucketPickup.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
    default ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) { return m_142598_(null, level, pos, state); }
    /**
     * This gives an empty stack by default, while the game's interface leaves pickup abstract.
     */
    default ItemStack m_142598_(Player player, LevelAccessor level, BlockPos pos, BlockState state) { return ItemStack.f_41583_; }
    default Optional<SoundEvent> m_142298_() { return Optional.empty(); }
    default Optional<SoundEvent> getPickupSound(BlockState state) { return m_142298_(); }
}
