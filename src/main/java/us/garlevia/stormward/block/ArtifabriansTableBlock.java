/*
 * A horizontally facing table block that opens ArtifabriansTableMenu when used. On placement,
 * FACING is set opposite to the context's m_8125_ direction, and the rotate and mirror overrides
 * keep FACING consistent afterwards. The shape switches between two 12-high slabs depending on
 * whether FACING lies on the X axis. Using the block gives the player the state's menu provider;
 * this class supplies one through m_7246_, which builds the menu with a ContainerLevelAccess bound
 * to the clicked level and position.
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
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.menu.ArtifabriansTableMenu;

public class ArtifabriansTableBlock extends Block {
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.artibrians_table");
    /**
     * Both shapes are 12 pixels tall and span 12 of 16 pixels on one horizontal axis. SHAPE_X is
     * narrowed on x (2 to 14), and SHAPE_Y is narrowed on z (2 to 14).
     */
    private static final VoxelShape SHAPE_X = Block.m_49796_(2, 0, 0, 14, 12, 16);
    private static final VoxelShape SHAPE_Y = Block.m_49796_(0, 0, 2, 16, 12, 14);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public ArtifabriansTableBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces NORTH; m_5573_ replaces this on placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // On the side where f_46443_ is true nothing is opened, but SUCCESS is still returned
        // there. The other side opens the menu and returns CONSUME.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        pPlayer.m_5893_(pState.m_60750_(pLevel, pPos));
        return InteractionResult.CONSUME;
    }

    @Override
    public MenuProvider m_7246_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos) {
        // A new menu is built for each opening from the player's container id and inventory. The
        // ContainerLevelAccess ties it to this level and position.
        return new SimpleMenuProvider((pContainerId, pInventory, pPlayer) -> new ArtifabriansTableMenu(pContainerId, pInventory, ContainerLevelAccess.m_39289_(pLevel, pPos)), CONTAINER_TITLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING becomes the opposite of the context's m_8125_() direction.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        // Returns false for every PathComputationType, so path computation never treats this block
        // as passable.
        return false;
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // Any FACING whose axis is not X gets SHAPE_Y.
        return pState.m_61143_(FACING).m_122434_() == Direction.Axis.X ? SHAPE_X : SHAPE_Y;
    }
}
