/*
 * Moves a patrolling PathfinderMob toward a far patrol target in repeated short legs. A leader
 * picks the targets and passes each new leg to its companions. The behavior stays active while
 * isPatrolling holds. On ticks where m_26571_ on its navigation is true, it reads getPatrolTarget
 * and PATROL_COMPANIONS, builds a waypoint a fixed distance along an offset line, and stores it as
 * the f_26370_ WalkTarget.
 */
package us.garlevia.stormward.entity.brain.behavior;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.patrol.IPatroller;

public class LongDistancePatrol<T extends PathfinderMob & IPatroller> extends Behavior<T> {
    /**
     * Speed for followers. leaderSpeedModifier is used instead when isPatrolLeader is true.
     */
    private final float speedModifier;
    private final float leaderSpeedModifier;
    public LongDistancePatrol(float pSpeedModifier, float pLeaderSpeedModifier) {
        super(ImmutableMap.of(
                MemoryModuleType.f_26370_,
                MemoryStatus.REGISTERED,
                MemoryModuleType.f_26326_,
                MemoryStatus.REGISTERED,
                StormwardMemoryModules.PATROL_COMPANIONS.get(),
                MemoryStatus.REGISTERED
        ), 1200);
        speedModifier = pSpeedModifier;
        leaderSpeedModifier = pLeaderSpeedModifier;
    }

    @Override
    protected boolean m_6114_(@NotNull ServerLevel pLevel, @NotNull T pOwner) {
        return pOwner.isPatrolling();
    }

    @Override
    protected boolean m_6737_(@NotNull ServerLevel pLevel, @NotNull T pEntity, long pGameTime) {
        return this.m_6114_(pLevel, pEntity);
    }

    @Override
    protected void m_6725_(@NotNull ServerLevel pLevel, @NotNull T pOwner, long pGameTime) {
        if (pOwner.m_21573_().m_26571_()) {
            BlockPos target = pOwner.getPatrolTarget();
            // A null patrol target makes the tick do nothing.
            if (target == null) {
                return;
            }
            Brain<?> brain = pOwner.m_6274_();
            Optional<List<IPatroller>> companions = brain.m_21952_(StormwardMemoryModules.PATROL_COMPANIONS.get());
            // A list that is present but empty clears the target and stops. A list that is absent
            // lets a lone patroller go on.
            if (companions.isPresent() && companions.get().isEmpty()) {
                pOwner.setPatrolTarget(null);
                return;
            }
            // A leader that passes m_203195_ with 10 against its target picks a new target through
            // findPatrolTarget. It waits until a later tick to walk toward it.
            if (pOwner.isPatrolLeader() && target.m_203195_(pOwner.m_20182_(), 10)) {
                pOwner.findPatrolTarget();
                return;
            }

            Vec3 targetVec = Vec3.m_82539_(target);
            Vec3 mobVec = pOwner.m_20182_();
            Vec3 deltaVec = mobVec.m_82546_(targetVec);
            // Shifts the aim point sideways. The delta from target to mob is turned by
            // m_82524_(90f), scaled by 0.4 and added back onto the target, so the aim point sits
            // off the direct line.
            targetVec = deltaVec.m_82524_(90f).m_82490_(0.4).m_82549_(targetVec);

            // The waypoint lies 10.0 units along m_82541_ of the vector from the mob to the
            // shifted aim point, measured from the mob. This keeps each leg the same length
            // however far the target is.
            Vec3 newTargetVec = targetVec.m_82546_(mobVec).m_82541_().m_82490_(10.0).m_82549_(mobVec);

            BlockPos newTarget = BlockPos.m_274446_(newTargetVec);
            // Moves the waypoint to the height of the MOTION_BLOCKING_NO_LEAVES heightmap at that
            // column.
            newTarget = pLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, newTarget);
            brain.m_21879_(MemoryModuleType.f_26370_, new WalkTarget(
                    newTarget,
                    pOwner.isPatrolLeader() ? this.leaderSpeedModifier : this.speedModifier,
                    1
            ));
            // Only a leader with a present list hands the waypoint to each companion as its patrol
            // target. Followers therefore head for the leader's leg, not the far target.
            if (pOwner.isPatrolLeader() && companions.isPresent()) {
                for (IPatroller companion : companions.get()) {
                    companion.setPatrolTarget(newTarget);
                }
            }
        }
    }
}
