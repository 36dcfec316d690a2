// Stand-in for the host record net.minecraft.core.dispenser.BlockSource.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no dispenser block entity component, unlike the real record.
 */
public record BlockSource(ServerLevel f_301782_, BlockPos f_301784_, BlockState f_301783_) {
    public ServerLevel level() { return f_301782_; }
    public BlockPos pos() { return f_301784_; }
    public BlockState state() { return f_301783_; }
}
