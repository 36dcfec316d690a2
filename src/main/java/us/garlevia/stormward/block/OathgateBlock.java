/*
 * Places a directional gate block that is paired with the same coordinates in another dimension.
 * Shadesmar pairs with the overworld, and any other dimension pairs with Shadesmar. On placement
 * the block checks that no other gate lies nearby and that the paired position exists and can be
 * broken, and breaks itself otherwise. A gate placed in Shadesmar also spawns two spren behind it.
 * When a gate is replaced by another block, it removes a gate at the matching position in the
 * paired dimension, and block event 0 plays a sound and a disc of stormlight particles over the
 * platform in front of the gate.
 */
package us.garlevia.stormward.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.blockentity.OathgateBlockEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTransferBlockEntity;
import us.garlevia.stormward.entity.spren.OathgateSpren;
import us.garlevia.stormward.entity.spren.OathgateSprenVariant;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class OathgateBlock extends StormlightTransferBlock<OathgateBlockEntity> {

    /**
     * The horizontal direction the gate faces; the platform centre and both spren positions are
     * measured from it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Serves two roles: the half-width of the cube scanned for other gates in canMakeOathgate, and
     * the radius of the particle disc in playTeleportEffects.
     */
    public static final int PLATFORM_RADIUS = 6;
    public static final int PLATFORM_OFFSET = 2;
    /**
     * Spren offsets in blocks: SPREN_X behind the gate, SPREN_Y above it and SPREN_Z to either
     * side.
     */
    private static final int SPREN_X = 4;
    private static final int SPREN_Y = 3;
    private static final int SPREN_Z = 4;
    private static final int COST_PER_ENTITY = 2;

    public OathgateBlock(BlockBehaviour.Properties pProperties) {
        super(100, StormwardBlockEntities.OATHGATE, pProperties);
        // The default state faces north with DUN true; m_5573_ replaces the facing when a player
        // places the block.
        m_49959_((BlockState) ((BlockState) ((BlockState) (Object) this.f_49792_.m_61090_()).m_61124_((Property) FACING, Direction.NORTH)).m_61124_((Property) DUN, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties set in the default state must be registered here, since setting an
        // unregistered property on a BlockState throws.
        pBuilder.m_61104_(new Property[]{(Property) FACING, (Property) DUN});
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // With the tuning fork in hand the server returns PASS, so the held item can still act on
        // the block.
        if (pPlayer.m_21120_(pHand).m_150930_((Item) StormwardItems.TUNING_FORK.get())) {
            return pLevel.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }
        // Every other interaction is consumed whether or not a transfer block entity is present;
        // only with one present does the f_46443_ flag decide whether the not-implemented message
        // is shown.
        if (pLevel.m_7702_(pPos) instanceof StormlightTransferBlockEntity oathgateEntity) {
            if (pLevel.f_46443_) {
                pPlayer.m_5661_(Component.m_237115_("block.stormward.oathgate.not_yet_implemented"), false);
            }

            return InteractionResult.CONSUME;
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pMovedByPiston) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
        // Runs after super has handled placement; a failed check breaks the gate with drops. Spren
        // are added only when the old state was a different block, so a state change of an
        // existing gate does not spawn a second pair.
        if (!canMakeOathgate(pState, pLevel, pPos)) {
            pLevel.m_46961_(pPos, true);
        } else if (pLevel.m_46472_() ==  StormwardDimensions.SHADESMAR_DIMENSION && !pOldState.m_60713_(this)) {
            addSpren(pLevel, pPos, pState, true);
            addSpren(pLevel, pPos, pState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pMovedByPiston) {
        // Only a change to a different block counts as removal, so a state change of the gate
        // leaves its pair alone; the matching position is cleared only if it really holds a gate.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            if (pLevel instanceof ServerLevel serverLevel) {
                ServerLevel destination = getDestination(serverLevel);
                if (destination != null) {
                    if (destination.m_8055_(pPos).m_60713_((Block) StormwardBlocks.OATHGATE.get())) {
                        destination.m_7471_(pPos, false);
                    }
                }
            }
        }
        // Super runs only after the paired gate has been handled.
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    @Override
    public boolean m_8133_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, int pId, int pParam) {
        // Event 0 is the teleport signal; true tells the caller the event was handled, and any
        // other id reports false.
        if (pId == 0) {
            playTeleportEffects(pState, pLevel, pPos);
            return true;
        }
        return false;
    }

    public static ServerLevel getDestination(ServerLevel pServerLevel) {
        MinecraftServer server = pServerLevel.m_7654_();
        ResourceKey<Level> key;
        // Any dimension other than Shadesmar maps to Shadesmar, and Shadesmar maps to the
        // overworld key; the lookup can return null when the server has no level for the key,
        // which callers check.
        if (pServerLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION) {
            key = Level.f_46428_;
        } else {
            key = StormwardDimensions.SHADESMAR_DIMENSION;
        }
        return server.m_129880_(key);
    }

    public static boolean canReplace(Level pLevel, BlockPos pPos) {
        // A negative destroy speed marks an unbreakable block, so that position is refused; zero
        // or positive speeds, air included, are accepted.
        return pLevel.m_8055_(pPos).m_60800_(pLevel, pPos) >= 0;
    }

    public static BlockPos getPlatformCenter(BlockPos pPos, BlockState pState) {
        // One block below the gate and PLATFORM_OFFSET blocks along its facing: a gate at (0, 64,
        // 0) facing north gives (0, 63, -2).
        return pPos.m_7495_().m_5484_((Direction) pState.m_61143_((Property) FACING), PLATFORM_OFFSET);
    }

    private boolean canMakeOathgate(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos) {
        // Any other gate within PLATFORM_RADIUS on each axis, a 13 by 13 by 13 cube, forbids this
        // one; the gate's own position is skipped because it is already in the level.
        for (BlockPos checkPos : BlockPos.m_121925_(pPos, PLATFORM_RADIUS, PLATFORM_RADIUS, PLATFORM_RADIUS)) {
            if (!checkPos.equals(pPos) && pLevel.m_8055_(checkPos).m_60713_((Block) StormwardBlocks.OATHGATE.get())) {
                return false;
            }
        }

        // Only a ServerLevel can reach the paired dimension, so other levels accept and the server
        // decides.
        if (pLevel instanceof ServerLevel serverLevel) {
            ServerLevel destination = getDestination(serverLevel);
            return destination != null && canReplace(destination, pPos);
        } else {
            return true;
        }
    }

    private void addSpren(Level pLevel, BlockPos pPos, BlockState pState, boolean isLeft) {
        OathgateSpren spren = new OathgateSpren(pLevel, pPos, isLeft ? OathgateSprenVariant.WHITE :  OathgateSprenVariant.BLACK);
        Direction direction = (Direction) pState.m_61143_((Property) FACING);
        // SPREN_X behind the gate, SPREN_Y up and SPREN_Z to the clockwise side, negated for the
        // left spren, then the block centre: a gate at (0, 64, 0) facing north puts the left spren
        // at (-3.5, 67.5, 4.5) and the right at (4.5, 67.5, 4.5).
        spren.m_146884_(
                pPos.m_5484_(direction.m_122424_(), SPREN_X).m_6630_(SPREN_Y).m_5484_(direction.m_122427_(), isLeft ? -SPREN_Z : SPREN_Z).m_252807_()
        );
        // Yaw is taken from the gate's facing, so both spren look the same way as the gate.
        spren.m_146922_(direction.m_122435_());
        spren.m_28464_(isLeft ? OathgateSprenVariant.BLACK : OathgateSprenVariant.WHITE);
        pLevel.m_7967_(spren);

    }

    private void playTeleportEffects(BlockState pState, Level pLevel, BlockPos pPos) {
        // Sound and particles only run where m_5776_ is true.
        if (pLevel.m_5776_()) {
            pLevel.m_245747_(pPos, SoundEvents.f_276532_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            // Particles sit at the centre of the block one above the platform centre.
            Vec3 center = getPlatformCenter(pPos, pState).m_7494_().m_252807_();
            for (int i = 0; i < 64; i++) {
                // Uniformly distributed point on a disc of the platform's radius
                double t = 2 * Math.PI * pLevel.f_46441_.m_188500_();
                // Two uniform draws sum to a triangle on [0, 2]; folding the top half down gives r
                // in [0, 1] with density 2r, which offsets the crowding a plain uniform r would
                // cause near the middle. For example, u = 1.3 folds to r = 0.7, 4.2 blocks out.
                double u = pLevel.f_46441_.m_188500_() + pLevel.f_46441_.m_188500_();
                double r = u > 1 ? 2.0 - u : u;
                Vec3 pos = center.m_82520_(
                        PLATFORM_RADIUS * r * Math.cos(t),
                        0.0,
                        PLATFORM_RADIUS * r * Math.sin(t));
                pLevel.m_7106_((ParticleOptions) StormwardParticles.STORMLIGHT.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_,0.0, 0.0, 0.0);

            }
        }
    }


    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is opposite the placer's horizontal direction, so the gate faces the player who
        // placed it.
        return (BlockState) this.m_49966_().m_61124_((Property) FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation turns only FACING; other properties are kept.
        return (BlockState) pState.m_61124_((Property) FACING, pRotation.m_55954_((Direction) pState.m_61143_((Property) FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is converted to the rotation it applies to the current facing, and that
        // rotation is applied to the state.
        return pState.m_60717_(pMirror.m_54846_((Direction) pState.m_61143_((Property) FACING)));
    }
}
