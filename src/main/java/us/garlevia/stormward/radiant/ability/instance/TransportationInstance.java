/*
 * Implements a two-action transport ability: the secondary action hands the box around the radiant
 * to TransportationAbility.swapDimensions on the server, and the primary action moves the radiant
 * and nearby living entities along the look direction. The primary path fixes a start and an end
 * position. For each overlapping entity it shifts both positions by that entity's offset from the
 * start, raycasts with getTeleportPos, settles the result with getGroundPos, and pays Stormlight
 * per entity. startPos and endPos are kept once set and travel through getUpdateTag and
 * handleUpdateTag, so a side that received them reuses them instead of recomputing. Both actions
 * then add the same cooldown and play the trigger sound.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.TransportationAbility;

public class TransportationInstance extends StormlightAbilityInstance {
    private static final String START_POS_KEY = "StartPos";
    private static final String END_POS_KEY = "EndPos";

    /**
     * Both stay null until the first primary use or a synced tag sets them, and teleport reuses
     * them unchanged after that.
     */
    private Vec3 startPos = null;
    private Vec3 endPos = null;

    public TransportationInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        if (pSecondary) {
            swapDimensions();
        } else {
            teleport(pLookAngle);
        }
        // The cooldown and sound follow either action, even when no entity was moved.
        addCooldown(Config.getTransportationCooldown());
        playTriggerSound();
        return false;
    }

    @Override
    public CompoundTag getUpdateTag() {
        CompoundTag tag = new CompoundTag();
        // Only positions that are already set are written, so an empty tag means neither has been
        // computed yet.
        if (startPos != null) tag.m_128365_(START_POS_KEY, writeVector(startPos));
        if (endPos != null) tag.m_128365_(END_POS_KEY, writeVector(endPos));
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag pTag) {
        super.handleUpdateTag(pTag);
        // A key missing from the tag leaves the current value as it is rather than clearing it.
        if (pTag.m_128441_(START_POS_KEY)) {
            startPos = readVector(pTag.m_128437_(START_POS_KEY, 6));
        }
        if (pTag.m_128441_(END_POS_KEY)) {
            endPos = readVector(pTag.m_128437_(END_POS_KEY, 6));
        }
    }

    private void swapDimensions() {
        AABB box = getEntityOverlapBox();
        // Only the server performs the swap, while the effects call below runs on both sides.
        if (radiant.m_9236_() instanceof ServerLevel serverLevel) {
            TransportationAbility.swapDimensions(serverLevel, radiant, box, Config.getTransportationCost());
        }
        TransportationAbility.playTeleportEffects(radiant.m_9236_(), box);
    }

    private void teleport(Vec3 pLookAngle) {
        Level level = radiant.m_9236_();
        // The radiant is first put back at the fixed start, so every offset and box below is
        // measured from the same origin.
        if (startPos == null) startPos = radiant.m_20182_();
        radiant.m_20219_(startPos);
        if (endPos == null) {
            double distance = Config.getTransportationDistance();
            // The look vector is scaled per component: with (0,0,1) and distance 10 the raw target
            // is 10 blocks along z, which getTeleportPos then cuts short at the first block hit.
            endPos = startPos.m_82520_(pLookAngle.f_82479_ * distance, pLookAngle.f_82480_ * distance, pLookAngle.f_82481_ * distance);
            endPos = getTeleportPos(level, radiant, startPos, endPos);
        }
        AABB box = getEntityOverlapBox();
        int cost = Config.getTransportationCost();
        // Each moved entity costs the same amount, the radiant included, and the radiant itself is
        // never skipped by the surge-immunity check.
        for (LivingEntity entity : TransportationAbility.getOverlappingEntities(level, box)) {
            if (entity != radiant && RadiantAbility.isSurgeImmune(entity)) {
                if (level.f_46443_) RadiantClientHooks.playSurgeImmuneEffects(level, entity);
                continue;
            }
            Vec3 pos = endPos;
            // Worked example: an entity standing at start+(2,0,1) is traced from start+(2,0,1) to
            // end+(2,0,1), so it keeps its place relative to the radiant.
            if (!entity.m_7306_(radiant)) {
                // Adjust pos to follow the entity
                Vec3 offset = entity.m_20182_().m_82546_(startPos);
                pos = getTeleportPos(level, entity, startPos.m_82549_(offset), endPos.m_82549_(offset));
            }
            // Reset movement and teleport
            if (level.f_46443_) {
                entity.m_20219_(pos);
                entity.m_146884_(pos);
            } else {
                double x = pos.f_82479_;
                double y = pos.f_82480_;
                double z = pos.f_82481_;
                entity.m_6021_(x, y, z);
            }
            // Fall distance is cleared after the move, and Stormlight is spent next; once spending
            // fails the loop stops, so later entities stay put while those already moved stay
            // moved.
            entity.m_183634_();
            // Cap Stormlight used by radiant
            if (!TransportationAbility.spendStormlight(radiant, cost)) break;
        }

        // Effects play once at the departure box and again at a box recomputed around wherever the
        // radiant now stands.
        playTeleportEffects(level, box);
        playTeleportEffects(level, getEntityOverlapBox());
    }

    private static void playTeleportEffects(Level pLevel, AABB pBox) {
        TransportationAbility.playTeleportEffects(pLevel, pBox);
    }

    private AABB getEntityOverlapBox() {
        double range = Config.getTransportationRange();
        // Only x and z are widened: with range 2, a 0.6-wide box grows to 4.6 blocks across while
        // its height stays the entity's own.
        return radiant.m_20191_().m_82377_(range, 0.0, range);
    }

    private Vec3 getTeleportPos(Level pLevel, LivingEntity pEntity, Vec3 pStart, Vec3 pEnd) {
        // The ray runs at eye height, so a block that only sits at foot level does not stop it.
        Vec3 eyeOffset = new Vec3(0.0, pEntity.m_20192_(), 0.0);
        // Block collision shapes stop the ray, and fluids are ignored.
        BlockHitResult result = pLevel.m_45547_(new ClipContext(pStart.m_82549_(eyeOffset), pEnd.m_82549_(eyeOffset),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, pEntity));
        Vec3 pos;
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            pos = result.m_82450_();
            Direction direction = result.m_82434_();
            // On a side face the point is pushed out along the face normal by half the entity
            // width, then lowered to foot level: a hit at x=10.0 on a face with normal (-1,0,0)
            // and width 0.6 gives x=9.7.
            if (direction.m_122434_() != Direction.Axis.Y) {
                pos = pos.m_82549_(new Vec3(direction.m_253071_()).m_82490_(pEntity.m_20205_() / 2.0F)).m_82546_(eyeOffset);
            } else if (direction == Direction.DOWN) {
                pos = pos.m_82492_(0.0, pEntity.m_20206_(), 0.0);
            }
        } else {
            // Without a hit the end is used at foot level, because pEnd never had the eye offset
            // added.
            pos = pEnd;
        }
        // Every result passes through getGroundPos, which can only raise it, never lower it.
        return getGroundPos(pLevel, pEntity, pos);
    }

    private Vec3 getGroundPos(Level pLevel, LivingEntity pEntity, Vec3 pPos) {
        CollisionContext context = CollisionContext.m_82750_(pEntity);
        // Walk up through full blocks to find the ground surface
        BlockPos.MutableBlockPos blockPos = BlockPos.m_274446_(pPos).m_122032_();
        double height = 0.0;
        int y;
        // The walk goes upward from the block containing pPos and is bounded by the level's
        // maximum build height.
        for (y = blockPos.m_123342_(); y <= pLevel.m_151558_(); y++) {
            blockPos.m_142448_(y);
            // Gets block height, if there is any
            VoxelShape shape = pLevel.m_8055_(blockPos).m_60742_(pLevel, blockPos, context);
            // Only shapes with a full bottom face count, and their top height is used, so a bottom
            // slab gives 0.5 and a full block gives 1.0.
            double newHeight = Block.m_49918_(shape, Direction.DOWN) ? shape.m_83297_(Direction.Axis.Y) : 0.0;
            // Remember the height of a solid block
            if (newHeight > 0.0) {
                height = newHeight;
            } else {
                // Otherwise the ground is the block below
                y -= 1;
            }
            // Stop once hitting the first non-full block
            if (newHeight < 1.0) {
                break;
            }
        }
        // With pPos at y=64.2 inside a full block with air above, y=64 gives height 1 and y=65
        // drops back to 64, so the entity is lifted to 65. Over open ground y becomes 63 with
        // height 0, which is below 64.2, so pPos is returned. Inside a bottom slab at 64 the
        // result is 64.5.
        return y + height > pPos.f_82480_ ? new Vec3(pPos.f_82479_, y + height, pPos.f_82481_) : pPos;
    }
}
