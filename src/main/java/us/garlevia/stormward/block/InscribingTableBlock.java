/*
 * Defines a decorative inscribing table that faces one of several directions and opens an
 * InscribingTableMenu when used. The FACING property is registered in m_7926_ and defaulted to
 * NORTH in the constructor. Placement, rotation and mirroring then set or change it, and m_5940_
 * reads it to pick one of four precomputed outline shapes. Collision uses one fixed shape for
 * every facing. Using the block builds a menu provider that binds the new menu to this block's
 * level and position.
 */
package us.garlevia.stormward.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.menu.InscribingTableMenu;

public class InscribingTableBlock extends Block {
    /**
     * Translatable title shown on every menu this block opens.
     */
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.stormward.inscribing_table");
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Facing-independent collision box, in coordinates from 0 to 16 across the block. It joins a
     * 12×8×12 pedestal (x and z from 2 to 14, y from 0 to 8) with a full-width slab from y 8 to
     * 13.
     */
    private static final VoxelShape SHAPE_COLLISION = Shapes.m_83110_(
            Block.m_49796_(2, 0, 2, 14, 8, 14),
            Block.m_49796_(0, 8, 0, 16, 13, 16));
    /**
     * Outline for NORTH, made of four legs and a stepped top. The front legs (z 3–5) are 8 tall
     * and the back legs (z 12–14) are 10 tall. The four top slabs step down from y 10–13 at z
     * 10–16 to y 7–10 at z 1–4, so the surface slopes down toward low z.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(2, 0, 3, 4, 8, 5),
            Block.m_49796_(12, 0, 3, 14, 8, 5),
            Block.m_49796_(2, 0, 12, 4, 10, 14),
            Block.m_49796_(12, 0, 12, 14, 10, 14),
            Block.m_49796_(0, 10, 10, 16, 13, 16),
            Block.m_49796_(0, 9, 7, 16, 12, 10),
            Block.m_49796_(0, 8, 4, 16, 11, 7),
            Block.m_49796_(0, 7, 1, 16, 10, 4));
    /**
     * The NORTH outline reflected along z: the short legs sit at z 11–13 and the top is highest at
     * z 0–6 and lowest at z 12–15.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(2, 0, 11, 4, 8, 13),
            Block.m_49796_(12, 0, 11, 14, 8, 13),
            Block.m_49796_(2, 0, 2, 4, 10, 4),
            Block.m_49796_(12, 0, 2, 14, 10, 4),
            Block.m_49796_(0, 10, 0, 16, 13, 6),
            Block.m_49796_(0, 9, 6, 16, 12, 9),
            Block.m_49796_(0, 8, 9, 16, 11, 12),
            Block.m_49796_(0, 7, 12, 16, 10, 15));
    /**
     * Same layout turned onto the x axis: short legs at x 11–13 and a top that is highest at x 0–6
     * and lowest at x 12–15.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(11, 0, 2, 13, 8, 4),
            Block.m_49796_(11, 0, 12, 13, 8, 14),
            Block.m_49796_(2, 0, 2, 4, 10, 4),
            Block.m_49796_(2, 0, 12, 4, 10, 14),
            Block.m_49796_(0, 10, 0, 6, 13, 16),
            Block.m_49796_(6, 9, 0, 9, 12, 16),
            Block.m_49796_(9, 8, 0, 12, 11, 16),
            Block.m_49796_(12, 7, 0, 15, 10, 16));
    /**
     * The EAST outline reflected along x: short legs at x 3–5 and a top that is highest at x 10–16
     * and lowest at x 1–4.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(3, 0, 2, 5, 8, 4),
            Block.m_49796_(3, 0, 12, 5, 8, 14),
            Block.m_49796_(12, 0, 2, 14, 10, 4),
            Block.m_49796_(12, 0, 12, 14, 10, 14),
            Block.m_49796_(10, 10, 0, 16, 13, 16),
            Block.m_49796_(7, 9, 0, 10, 12, 16),
            Block.m_49796_(4, 8, 0, 7, 11, 16),
            Block.m_49796_(1, 7, 0, 4, 10, 16));

    public InscribingTableBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Sets the default state's FACING to NORTH. This depends on FACING having been added in
        // m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers FACING on the state definition. Without it, every m_61124_ call with FACING in
        // this class would have no property to set.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // When f_46443_ is set, the method reports SUCCESS without opening anything. Only the
        // other branch asks the player to open a menu.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // Opens the provider that the state returns for this level and position, then returns
            // CONSUME.
            pPlayer.m_5893_(pState.m_60750_(pLevel, pPos));
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public MenuProvider m_7246_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos) {
        // The factory captures pLevel and pPos in a ContainerLevelAccess, so each menu it creates
        // is tied to this table's location. The container id and inventory come from whoever
        // invokes the factory.
        return new SimpleMenuProvider((pContainerId, pInventory, pEntity) -> new InscribingTableMenu(pContainerId, pInventory, ContainerLevelAccess.m_39289_(pLevel, pPos)), CONTAINER_TITLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Sets FACING to the m_122424_ of the context's m_8125_ direction, so the stored facing is
        // derived from the placement context rather than left at NORTH.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }
    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Passes the stored facing through the Rotation and writes back the result. Every other
        // property is kept.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }
    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Asks the Mirror for the Rotation that matches the current facing, then rotates the state
        // by it. Mirroring is therefore done as a rotation.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // Returns false for every path computation type and position.
        return false;
    }
    @NotNull
    public VoxelShape m_5939_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The same shape is returned whatever the state, unlike the FACING-dependent outline
        // below.
        return SHAPE_COLLISION;
    }
    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return switch (pState.m_61143_(FACING)) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            // Any FACING value other than the four handled cases falls back to the collision
            // shape.
            default -> SHAPE_COLLISION;
        };
    }
}
