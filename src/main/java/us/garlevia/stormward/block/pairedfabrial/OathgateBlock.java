/*
 * An oathgate block moves living entities that stand on a disc-shaped platform in front of it,
 * either to its paired gate or, through the other branch of the interaction, between Shadesmar and
 * Level.f_46428_. The interaction handler picks the mode. Each move routine charges Stormlight per
 * entity through spendStormlight and stops once the storage runs dry, then queues block event 1 so
 * that clients play sound and particles through m_8133_. Placing a gate in Shadesmar also spawns
 * two spren beside it. FACING, set opposite the placer's look, orients the platform, the spren and
 * the rotation given to teleported entities.
 */
package us.garlevia.stormward.block.pairedfabrial;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.advancement.ChangeRealmsTrigger;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.blockentity.pairedfabrial.OathgateBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.command.StormwardGameRules;
import us.garlevia.stormward.entity.spren.shadesmar.OathgateSpren;
import us.garlevia.stormward.entity.spren.shadesmar.OathgateSprenVariant;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.network.ClientboundRotatePlayerPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;
import us.garlevia.stormward.worldgen.portal.ShadesmarTeleporter;

public class OathgateBlock extends PairedBlock<OathgateBlockEntity> {

    /**
     * Horizontal facing. The platform lies one block down and PLATFORM_OFFSET blocks out in this
     * direction.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Platform disc radius in blocks. getEntities keeps entities whose squared distance to the
     * centre is below 36, and the teleport particles spread over the same radius.
     */
    public static final int PLATFORM_RADIUS = 6;
    public static final int PLATFORM_OFFSET = 2;

    /**
     * Spren offsets, used by addSpren: Z is behind the gate, Y is up, X is sideways.
     */
    private static final int SPREN_X = 4;
    private static final int SPREN_Y = 3;
    private static final int SPREN_Z = 4;

    /**
     * Stormlight drawn for each moved entity while the consume game rule is on.
     */
    private static final int COST_PER_ENTITY = 2;

    public OathgateBlock(BlockBehaviour.Properties pProperties) {
        super(Config.OATHGATE_STORMLIGHT, StormwardBlockEntities.OATHGATE, pProperties);
        // The default state faces north and starts dun, matching the default PairedBlock sets.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(DUN, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers both properties without calling super, so DUN has to be listed again next to
        // FACING.
        pBuilder.m_61104_(FACING, DUN);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos,
            @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // With the tuning fork in hand, the method returns before any travel code, so an
        // interaction with the fork never moves entities.
        if (pPlayer.m_21120_(pHand).m_150930_(StormwardItems.TUNING_FORK.get())) {
            return pLevel.m_5776_() ?
                    InteractionResult.SUCCESS :
                    InteractionResult.PASS;
        }
        // Travel needs an empty main hand and a gate whose storage is not dun. Every other case,
        // including a failed move, falls through to PASS.
        if (pHand == InteractionHand.MAIN_HAND && pPlayer.m_21120_(pHand).m_41619_() &&
                pLevel.m_7702_(pPos) instanceof OathgateBlockEntity oathgateEntity &&
                !StormlightStorageHelper.isDun(oathgateEntity)) {
            // The m_36341_ check chooses a realm swap over a hop to the paired gate.
            if (pPlayer.m_36341_()) {
                if (swapDimensions(pState, pLevel, pPos, oathgateEntity)) {
                    return InteractionResult.SUCCESS;
                }
            } else if (teleport(pState, pLevel, pPos, oathgateEntity)) {
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Explosion of strength 1.5 at the block centre with the fire flag set. After it, the gate
     * block itself is destroyed with drops.
     */
    protected void explode(Level pLevel, BlockPos pPos) {
        Vec3 center = pPos.m_252807_();
        pLevel.m_254951_(null, pLevel.m_269111_().m_269488_(center), null,
                center, 1.5f, true, Level.ExplosionInteraction.BLOCK);
        pLevel.m_46961_(pPos, true);
    }

    /**
     * Runs only on a server level. A mirror gate must exist or be created on the far side first;
     * if that fails, the gate explodes and false is returned, so the interaction answers PASS.
     * Each entity that passes the m_6072_ check goes through a ShadesmarTeleporter built from this
     * gate's position and the mirror's, and players also fire the change-realms trigger.
     */
    protected boolean swapDimensions(BlockState pState, Level pLevel, BlockPos pPos, OathgateBlockEntity pOathgate) {
        if (pLevel instanceof ServerLevel serverLevel) {
            if (!pOathgate.tryCreateMirror(serverLevel)) {
                explode(serverLevel, pPos);
                return false;
            }
            ServerLevel destination = getDestination(serverLevel);
            ShadesmarTeleporter teleporter = new ShadesmarTeleporter(pPos, pOathgate.getMirrorPos());
            for (LivingEntity entity : getEntities(pLevel, pPos, pState)) {
                if (!entity.m_6072_()) {
                    continue;
                }
                entity.changeDimension(destination, teleporter);
                if (entity instanceof ServerPlayer player) {
                    StormwardCriteriaTriggers.CHANGE_REALMS.trigger(player, ChangeRealmsTrigger.Method.OATHGATE);
                }
                // Stormlight is charged after each move. The entity that drains the storage still
                // travels; only the ones after it stay behind.
                if (!spendStormlight(pLevel, pOathgate)) {
                    break;
                }
            }
            pOathgate.sendUpdate();
            // Block event id 1 is handled by m_8133_ below and makes clients play the teleport
            // effects. It is sent even when no entity was moved.
            pLevel.m_7696_(pPos, pState.m_60734_(), 1, 0);
            return true;
        }
        return false;
    }

    /**
     * Server-side only, and the pair must still be an oathgate. Each entity keeps its offset from
     * this gate's centre, rotated by the yaw difference between the two facings, and lands at that
     * offset from the pair's centre.
     */
    protected boolean teleport(BlockState pState, Level pLevel, BlockPos pPos, OathgateBlockEntity pOathgate) {
        if (!pLevel.m_5776_() && pOathgate.hasPair()) {
            BlockPos pairPos = pOathgate.getPair();
            BlockState pairState = pLevel.m_8055_(pairPos);
            if (!pairState.m_60713_(StormwardBlocks.OATHGATE.get())) {
                return false;
            }
            Vec3 center = pPos.m_252807_();
            Vec3 pairCenter = pairPos.m_252807_();
            // Example: this gate faces north (180) and the pair faces east (270), giving 90. An
            // offset of (0,0,-2), in front of this gate, rotates to (2,0,0), in front of the pair.
            float yRot = pairState.m_61143_(FACING).m_122435_() - pState.m_61143_(FACING).m_122435_();
            for (LivingEntity pEntity : getEntities(pLevel, pPos, pState)) {
                Vec3 destination = pairCenter.m_82549_(pEntity.m_20182_().m_82546_(center)
                        .m_82524_(-yRot * 0.017453292F));
                pEntity.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
                if (pEntity instanceof ServerPlayer player) {
                    // Player yaw is scaled to byte-angle units, 256 per turn. A rotation packet
                    // goes out only when that byte changes; yaw 0 with yRot 90 gives 64 against 0.
                    // Other entities get their new yaw set directly.
                    int rot = Mth.m_14143_((player.m_146908_() + yRot) * 256f / 360f);
                    if (Math.abs(rot - Mth.m_14143_(pEntity.m_146908_() * 256f / 360f)) >= 1f) {
                        PacketHandler.sendToPlayer(new ClientboundRotatePlayerPacket((byte) rot), player);
                    }
                } else {
                    pEntity.m_146922_(pEntity.m_146908_() + yRot);
                }
                if (!spendStormlight(pLevel, pOathgate)) {
                    break;
                }
            }
            pOathgate.sendUpdate();
            pLevel.m_7696_(pPos, pState.m_60734_(), 1, 0);
            return true;
        }
        return false;
    }

    /**
     * With the consume rule off, every entity travels for free. Otherwise COST_PER_ENTITY is
     * extracted and the result says whether the storage is still not dun. A gate without the
     * Stormlight capability reports false, which ends the loop after the first entity.
     */
    protected boolean spendStormlight(Level pLevel, OathgateBlockEntity pOathgate) {
        if (pLevel.m_46469_().m_46207_(StormwardGameRules.RULE_BLOCKS_CONSUME_STORMLIGHT)) {
            return pOathgate.getCapability(StormwardCapabilities.STORMLIGHT).map(storage -> {
                storage.extractStormlight(COST_PER_ENTITY, false);
                return !storage.isDun();
            }).orElse(false);
        }
        return true;
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos,
            @NotNull BlockState pOldState, boolean pMovedByPiston) {
        // Spren spawn only when an oathgate is newly placed in Shadesmar, not when an existing
        // gate changes state, for example turning dun.
        if (pLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION && !pOldState.m_60713_(this)) {
            addSpren(pLevel, pPos, pState, true);
            addSpren(pLevel, pPos, pState, false);
        }
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
    }

    @Override
    public boolean m_8133_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, int pId, int pParam) {
        // PairedBlock claims id 0, the pair effects, first. Id 1 is the teleport effect queued by
        // swapDimensions and teleport.
        if (super.m_8133_(pState, pLevel, pPos, pId, pParam)) {
            return true;
        }
        if (pId == 1) {
            playTeleportEffects(pState, pLevel, pPos);
            return true;
        }
        return false;
    }

    /**
     * True only in Level.f_46428_ and Shadesmar, the two levels getDestination switches between.
     */
    public static boolean hasDestination(Level pLevel) {
        return pLevel.m_46472_() == Level.f_46428_ || pLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION;
    }

    /**
     * From Shadesmar the target is Level.f_46428_; from any other level it is Shadesmar.
     */
    public static ServerLevel getDestination(ServerLevel pServerLevel) {
        MinecraftServer server = pServerLevel.m_7654_();
        ResourceKey<Level> key = pServerLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION ?
                Level.f_46428_ : StormwardDimensions.SHADESMAR_DIMENSION;
        return server.m_129880_(key);
    }

    /**
     * A position may be overwritten unless it already holds an oathgate or reports a negative
     * destroy speed, as unbreakable blocks do.
     */
    public static boolean canReplace(Level pLevel, BlockPos pPos) {
        BlockState state = pLevel.m_8055_(pPos);
        return !state.m_60713_(StormwardBlocks.OATHGATE.get()) &&
                state.m_60800_(pLevel, pPos) >= 0f;
    }

    /**
     * Example: a gate at y 64 facing south centres its platform at y 63, two blocks south.
     */
    public static BlockPos getPlatformCenter(BlockPos pPos, BlockState pState) {
        return pPos.m_7495_().m_5484_(pState.m_61143_(FACING), PLATFORM_OFFSET);
    }

    @SuppressWarnings("SameParameterValue")
    protected List<LivingEntity> getEntities(Level pLevel, BlockPos pPos, BlockState pState) {
        // Raised back to the gate's own height. The box inflated by PLATFORM_RADIUS is then cut to
        // a disc: squared distance under 36, and the entity's top (feet plus full height) at or
        // above this y. An entity 1.8 tall with feet at 62.5 reaches 64.3, so it counts for a gate
        // at y 64.
        BlockPos center = getPlatformCenter(pPos, pState).m_7494_();
        double radiusSquare = PLATFORM_RADIUS * PLATFORM_RADIUS;
        return pLevel.m_6443_(LivingEntity.class, new AABB(center)
                .m_82400_(PLATFORM_RADIUS), entity -> entity.m_20238_(center.m_252807_()) < radiusSquare
                && entity.m_20227_(1d) >= center.m_123342_());
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Faces back toward the placer, opposite their horizontal look direction.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    private void addSpren(Level pLevel, BlockPos pPos, BlockState pState, boolean isLeft) {
        // Places the spren SPREN_Z blocks behind the gate and SPREN_Y up, then SPREN_X blocks
        // along the clockwise side, negated for the left one. It takes the gate's yaw.
        OathgateSpren spren = new OathgateSpren(pLevel, pPos, isLeft ?
                OathgateSprenVariant.WHITE :
                OathgateSprenVariant.BLACK);
        Direction direction = pState.m_61143_(FACING);
        spren.m_146884_(pPos.m_5484_(direction.m_122424_(), SPREN_Z)
                .m_6630_(SPREN_Y).m_5484_(direction.m_122427_(), isLeft ? -SPREN_X : SPREN_X).m_252807_());
        spren.m_146922_(direction.m_122435_());
        spren.m_28464_(isLeft ?
                OathgateSprenVariant.BLACK :
                OathgateSprenVariant.WHITE);
        pLevel.m_7967_(spren);
    }

    /**
     * Client-only: one sound plus 64 Stormlight particles over the platform disc at gate height,
     * each with a tiny random drift.
     */
    private void playTeleportEffects(BlockState pState, Level pLevel, BlockPos pPos) {
        if (pLevel.m_5776_()) {
            pLevel.m_245747_(pPos, StormwardSoundEvents.OATHGATE.get(), SoundSource.BLOCKS,
                    1f, 1f, false);
            Vec3 center = getPlatformCenter(pPos, pState).m_7494_().m_252807_();
            for (int i = 0; i < 64; i++) {
                // random point within the platform disc
                double t = 2 * Math.PI * pLevel.f_46441_.m_188500_();
                // Adding two uniform values and folding anything above 1 gives r a density
                // proportional to r. That spreads points evenly over the disc's area instead of
                // crowding the centre; for example, u = 1.4 folds to r = 0.6.
                double u = pLevel.f_46441_.m_188500_() + pLevel.f_46441_.m_188500_();
                double r = u > 1d ? 2d - u : u;
                Vec3 pos = center.m_82520_(PLATFORM_RADIUS * r * Math.cos(t), 0d, PLATFORM_RADIUS * r * Math.sin(t));
                pLevel.m_7106_(StormwardParticles.STORMLIGHT.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_,
                        0.01D * (Math.random() * 2.0D - 1.0D),
                        0.01D * (Math.random() * 2.0D - 1.0D),
                        0.01D * (Math.random() * 2.0D - 1.0D));
            }
        }
    }

    /**
     * Rotation changes only FACING.
     */
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Mirroring applies the rotation that the Mirror gives for the current facing.
     */
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

}
