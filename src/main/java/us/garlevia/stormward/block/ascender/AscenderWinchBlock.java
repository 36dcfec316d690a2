/*
 * Defines the winch block that heads an ascender line and owns an AscenderWinchEntity. The entity
 * is ticked on both sides through the registered ticker, and while it reports isMoving() its
 * collision shape is added to the block's own. A right click with an empty hand on the server
 * queues block event 0, and handling that event calls wind() on the entity. Breaking the winch
 * stops any movement first, then runs the shared line cleanup.
 */
package us.garlevia.stormward.block.ascender;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.ascender.AscenderWinchEntity;

public class AscenderWinchBlock extends BaseEntityBlock implements IAscenderBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Full width, but the bottom 2 pixels are left open.
     */
    protected static final VoxelShape AABB = Block.m_49796_(0.0F, 2.0F, 0.0F, 16.0F, 16.0F, 16.0F);

    public AscenderWinchBlock(Properties properties) {
        super(properties.m_278166_(PushReaction.BLOCK));
        // Blocks start facing north until placement picks a direction.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The winch faces back toward the player: a player looking south places it facing north.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    @NotNull
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    @NotNull
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is expressed as the rotation the mirror maps the current facing to.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    @NotNull
    public RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return AABB;
    }

    @Override
    @NotNull
    public VoxelShape m_5939_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Movement extends the collision only while running; at rest it uses the default
        // collision.
        AscenderWinchEntity entity = getBlockEntity(level, pos);

        if (entity != null && entity.isMoving())
            return Shapes.m_83110_(AABB, entity.getCollisionShape(level, pos));

        return super.m_5939_(state, level, pos, context);
    }

    private AscenderWinchEntity getBlockEntity(BlockGetter blockReader, BlockPos pos) {
        // Returns null when there is no entity here or when the entity is another type.
        return blockReader.m_7702_(pos) instanceof AscenderWinchEntity entity ? entity : null;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return StormwardBlockEntities.ASCENDER_WINCH.get().m_155264_(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> blockEntityType) {
        // m_152132_ yields the ticker only when the requested type is the winch entity type, and
        // null for any other type.
        return m_152132_(blockEntityType, StormwardBlockEntities.ASCENDER_WINCH.get(), (level1, pos, state1, blockEntity) -> AscenderWinchEntity.tick(level1, pos, state1, blockEntity));
    }

    @Override
    public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        AscenderWinchEntity entity = getBlockEntity(level, pos);

        // Movement is halted before the line is cleared, so the entity is not left mid-motion.
        if (entity != null && entity.isMoving()) {
            entity.stopMoving();
        }

        onWillDestroy(level, pos, state, player);
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable BlockEntity te, @NotNull ItemStack stack) {
        // The default drops get the default state of Blocks.f_50016_, so only the onWillDestroy
        // item is produced.
        super.m_6240_(level, player, pos, getPlayerDestroyState(), te, stack);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // A null player means the winch item always drops.
        onWillDestroy(level, pos, state, null);
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return false;
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // Passes when the hand holds anything, when there is no winch entity, or when getLength()
        // is not above zero (zero, negative or NaN).
        if (!player.m_21120_(hand).m_41619_() || !(level.m_7702_(pos) instanceof AscenderWinchEntity entity) || !(entity.getLength() > 0.0F))
            return InteractionResult.PASS;

        if (!level.f_46443_)
            level.m_7696_(pos, state.m_60734_(), 0, 0); //Queue block event 0, which does the winding
        // SUCCESS on the client and CONSUME on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public boolean m_8133_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, int id, int param) {
        // Any other event id falls through to the default handling.
        if (id == 0 && level.m_7702_(pos) instanceof AscenderWinchEntity entity) { //Event 0 is created on right click
            entity.wind();
            return true;
        }

        return super.m_8133_(state, level, pos, id, param);
    }
}
