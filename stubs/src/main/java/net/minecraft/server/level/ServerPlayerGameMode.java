// Stand-in for the host class net.minecraft.server.level.ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// The player's breaking on the server, as its client's block actions (start, stop, abort) reach it.
public class ServerPlayerGameMode {
    protected final ServerPlayer player;
    private BlockPos destroyPos;
    private int destroyStart;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    // Breaking starts: the block is hit (its attack hook); one broken whole in a tick goes at once.
    public void startDestroyBlock(BlockPos pos) {
        BlockState state = player.serverLevel().m_8055_(pos);
        if (state.m_60795_()) return;
        state.m_60686_(player.serverLevel(), pos, player);
        if (state.m_60625_(player, player.serverLevel(), pos) >= 1.0F) destroyBlock(pos);
        else { destroyPos = pos; destroyStart = player.f_19797_; }
    }
    // The client has broken it: the server breaks it where the ticks since the start come to seven tenths of it or more.
    public void stopDestroyBlock(BlockPos pos) {
        if (!pos.equals(destroyPos)) return;
        destroyPos = null;
        BlockState state = player.serverLevel().m_8055_(pos);
        if (!state.m_60795_() && state.m_60625_(player, player.serverLevel(), pos) * (player.f_19797_ - destroyStart + 1) >= 0.7F) destroyBlock(pos);
    }
    public void abortDestroyBlock() { destroyPos = null; }

    // The game's destroy: the held item may refuse to break blocks; else the block's playerWillDestroy, its removal, the held stack's
    // mineBlock and, where the player harvests it, the block's playerDestroy with the tool as it was (its drops).
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.m_8055_(pos);
        if (!player.m_21205_().m_41720_().m_6777_(state, level, pos, player)) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        Block block = state.m_60734_();
        block.m_5707_(level, pos, state, player);
        boolean removed = level.m_7471_(pos, false);
        if (player.isCreative()) return true;
        ItemStack held = player.m_21205_(), tool = held.m_41777_();
        boolean harvests = player.hasCorrectToolForDrops(state);
        held.m_41686_(level, state, pos, player);
        if (removed && harvests) block.m_6240_(level, player, pos, state, blockEntity, tool);
        return true;
    }
}
