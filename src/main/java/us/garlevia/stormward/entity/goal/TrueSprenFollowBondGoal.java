/*
 * Keeps a spren near the entity it is bonded to. canUse starts the goal only once that entity is
 * at least startDistance away and not a spectator, and caches it for the other callbacks. start
 * sets the water pathfinding penalty to zero, and stop restores it and clears the target. Every
 * ten adjusted ticks, tick either paths toward the entity or, at 12 blocks or more, calls
 * teleport. A successful teleport stops navigation, so canContinueToUse then ends the goal. The
 * static teleport helpers sample up to ten nearby blocks and move the spren to the first one that
 * is walkable and free of collisions.
 */
package us.garlevia.stormward.entity.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;

public class TrueSprenFollowBondGoal extends Goal {

    /**
     * Distance in blocks at which tick switches from walking to teleporting; tick compares against
     * its square, 144.
     */
    public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
    private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
    private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 1;
    private final TrueSprenShadesmar spren;
    private final LevelReader level;
    private final double speedModifier;
    private final PathNavigation navigation;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Set only when canUse returns true and cleared in stop, so tick and canContinueToUse depend
     * on the goal having started.
     */
    private Entity bondedEntity;
    private int timeToRecalcPath;
    /**
     * Holds the water malus that start overwrites with zero, so stop can put it back.
     */
    private float oldWaterCost;

    public TrueSprenFollowBondGoal(TrueSprenShadesmar pSpren, double pSpeedModifier, float pStartDistance, float pStopDistance) {
        this.spren = pSpren;
        this.level = pSpren.level();
        this.speedModifier = pSpeedModifier;
        this.navigation = pSpren.getNavigation();
        this.startDistance = pStartDistance;
        this.stopDistance = pStopDistance;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() {
        Entity entity = this.spren.getBondedEntity();
        if (entity == null) {
            return false;
        } else if (entity.isSpectator()) {
            return false;
        } else if (this.spren.distanceToSqr(entity) < (double)(this.startDistance * this.startDistance)) {
            return false;
        } else {
            this.bondedEntity = entity;
            return true;
        }
    }

    public boolean canContinueToUse() {
        // An idle navigator ends the goal, which also happens right after a successful teleport
        // because tick stops navigation.
        if (this.navigation.isDone()) {
            return false;
        } else {
            return !(this.spren.distanceToSqr(this.bondedEntity) <= (double)(this.stopDistance * this.stopDistance));
        }
    }

    public void start() {
        // Zero makes the first tick decrement to -1 and recompute the path at once.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.spren.getPathfindingMalus(BlockPathTypes.WATER);
        this.spren.setPathfindingMalus(BlockPathTypes.WATER, 0.0F);
    }

    public void stop() {
        this.bondedEntity = null;
        this.navigation.stop();
        this.spren.setPathfindingMalus(BlockPathTypes.WATER, this.oldWaterCost);
    }

    public void tick() {
        this.spren.getLookControl().setLookAt(this.bondedEntity, 10.0F, (float)this.spren.getMaxHeadXRot());
        if (--this.timeToRecalcPath <= 0) {
            // adjustedTickDelay may shorten the ten-tick wait when the goal is not ticked every
            // game tick.
            this.timeToRecalcPath = this.adjustedTickDelay(10);
            if (!(this.spren.distanceToSqr(this.bondedEntity) >= 144.0D)) {
                this.navigation.moveTo(this.bondedEntity, this.speedModifier);
            } else {
                if (teleport(this.spren, this.bondedEntity)) {
                    this.navigation.stop();
                }
            }
        }
    }

    public static boolean teleport(TrueSprenShadesmar pSpren, Entity pBondedEntity) {
        BlockPos pos = pBondedEntity.blockPosition();

        // Ten random tries, with offsets of -3..3 on x and z and -1..1 on y; if all ten fail, the
        // spren stays where it was.
        for(int i = 0; i < 10; ++i) {
            int x = randomIntInclusive(pSpren, -MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int y = randomIntInclusive(pSpren, -MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int z = randomIntInclusive(pSpren, -MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            if (maybeTeleportTo(pSpren, pBondedEntity,pos.getX() + x, pos.getY() + y, pos.getZ() + z)) {
                return true;
            }
        }

        return false;
    }

    private static boolean maybeTeleportTo(TrueSprenShadesmar pSpren, Entity pBondedEntity, int pX, int pY, int pZ) {
        // Rejects spots within 2 blocks of the entity's exact position on both horizontal axes;
        // with the entity at x 10.5, x 9 is 1.5 away and too close, while x 8 is 2.5 away and
        // allowed.
        if (Math.abs((double)pX - pBondedEntity.getX()) < 2.0D && Math.abs((double)pZ - pBondedEntity.getZ()) < 2.0D) {
            return false;
        } else if (!canTeleportTo(pSpren,new BlockPos(pX, pY, pZ))) {
            return false;
        } else {
            // Lands on the block centre and keeps the current rotation.
            pSpren.moveTo((double)pX + 0.5D, (double)pY, (double)pZ + 0.5D, pSpren.getYRot(), pSpren.getXRot());
            return true;
        }
    }

    public static boolean canTeleportTo(TrueSprenShadesmar pSpren, BlockPos pPos) {
        BlockPathTypes blockpathtypes = WalkNodeEvaluator.getBlockPathTypeStatic(pSpren.level(), pPos.mutable());
        if (blockpathtypes != BlockPathTypes.WALKABLE) {
            return false;
        } else {
            // Shifts the spren's current box by the whole-block difference to the target, so the
            // collision test sees it at the new spot.
            BlockPos offset = pPos.subtract(pSpren.blockPosition());
            return pSpren.level().noCollision(pSpren, pSpren.getBoundingBox().move(offset));
        }
    }

    private static int randomIntInclusive(TrueSprenShadesmar pSpren, int pMin, int pMax) {
        // nextInt(max - min + 1) yields 0..max-min; for -3 and 3 that is nextInt(7), giving 0..6,
        // which shifts to -3..3.
        return pSpren.getRandom().nextInt(pMax - pMin + 1) + pMin;
    }

}
