/*
 * Shadesmar bush variant whose shape method returns one fixed shape, regardless of state, position
 * or context.
 */
package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class CrystalSproutsBlock extends ShadesmarBushBlock
{
    /**
     * Built once and shared by every state, so shape queries create nothing new.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D);

    public CrystalSproutsBlock(BlockBehaviour.Properties pProperties)
    {
        super(pProperties);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext)
    {
        return SHAPE;
    }
}
