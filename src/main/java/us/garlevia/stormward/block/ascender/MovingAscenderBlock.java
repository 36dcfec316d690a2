/*
 * Defines a placeholder block with no outline, no pick result and no pathing. Its collision comes
 * from a MovingAscenderEntity at the same position, when one exists there. The block itself
 * creates no entity, so without such an entity the block has no collision.
 */
package us.garlevia.stormward.block.ascender;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.blockentity.ascender.MovingAscenderEntity;

public class MovingAscenderBlock extends BaseEntityBlock {

    public MovingAscenderBlock(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // The block never builds an entity through this method, so any entity at its position must
        // already exist there.
        return null;
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext pContext) {
        // The empty shape leaves nothing to outline or target.
        return Shapes.m_83040_();
    }

    @Override
    @NotNull
    public VoxelShape m_5939_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        MovingAscenderEntity entity = getBlockEntity(level, pos);

        // Without an entity the block falls back to the empty shape, so nothing collides.
        return entity != null ? entity.getCollisionShape(level, pos) : Shapes.m_83040_();
    }

    private MovingAscenderEntity getBlockEntity(BlockGetter blockReader, BlockPos pos) {
        return blockReader.m_7702_(pos) instanceof MovingAscenderEntity entity ? entity : null;
    }

    @Override
    @NotNull
    public ItemStack m_7397_(@NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Middle-click picking yields ItemStack.f_41583_ for this block.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_7357_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull PathComputationType type) {
        return false;
    }
}
