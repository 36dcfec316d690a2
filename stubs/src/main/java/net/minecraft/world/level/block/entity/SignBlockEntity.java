// Stand-in for the host class net.minecraft.world.level.block.entity.SignBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private boolean isWaxed;

    public SignBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.f_58924_, pos, state);
    }

    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public boolean m_277118_() { return isWaxed; }
    public boolean m_276848_(boolean waxed) {
        if (isWaxed == waxed) return false;
        isWaxed = waxed;
        // Only marks it changed; the game's sign also updates clients.
        m_6596_();
        return true;
    }
}
