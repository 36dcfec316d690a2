package us.garlevia.stormward.entity.patrol;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.PathfinderMob;

import org.jetbrains.annotations.Nullable;

/**
 * Give entity the ability to be a patroller.
 *
 * @see PathfinderMob
 */
public interface IPatroller {
    /**
     * Position the entity is patrolling to.
     *
     * @return Patrol target (may be null)
     */
    @Nullable
    BlockPos getPatrolTarget();

    /**
     * Set patrol target. Set to null to cancel patrol.
     *
     * @param target Patrol target (may be null)
     */
    void setPatrolTarget(@Nullable BlockPos target);

    /**
     * Is entity currently patrolling.
     *
     * @return Is patrolling
     */
    default boolean isPatrolling() {
        return this.getPatrolTarget() != null;
    }

    /**
     * Set is entity the leader of the patrol.
     *
     * @param leader Is patrol leader
     */
    void setPatrolLeader(boolean leader);

    /**
     * Is entity a patrol leader.
     *
     * @return Is patrol leader
     */
    boolean isPatrolLeader();

    /**
     * Can entity join a patrol should one want to be formed.
     *
     * @return Can join patrol
     */
    default boolean canJoinPatrol() {
        // By default, leaders never join another patrol.
        return !this.isPatrolLeader();
    }

    /**
     * Find BlockPos that is suitable for patrol target.
     */
    default void findPatrolTarget() {
        // Implementors must be PathfinderMob subclasses, or this cast throws ClassCastException.
        PathfinderMob mob = (PathfinderMob) this;
        // Offsets of -500 to 499 are added on x and z, with 0 on the middle axis, so the target
        // may be up to 500 blocks away.
        this.setPatrolTarget(mob.m_20183_().m_7918_(
                -500 + mob.m_217043_().m_188503_(1000),
                0,
                -500 + mob.m_217043_().m_188503_(1000)
        ));
    }

    /**
     * Add patroller save data.
     *
     * @param pNbt Tag to add save data to
     */
    default void addPatrollerSaveData(CompoundTag pNbt) {
        // No tag is written without a target, so reading such data leaves the current target
        // unchanged rather than setting it to null.
        if (this.getPatrolTarget() != null) {
            pNbt.m_128365_("PatrolTarget", NbtUtils.m_129224_(
                    this.getPatrolTarget()));
        }
        pNbt.m_128379_("Leader", this.isPatrolLeader());
    }

    /**
     * Read patroller save data.
     *
     * @param pTag Tag to read patroller data from
     */
    default void readPatrollerSaveData(CompoundTag pTag) {
        if (pTag.m_128441_("PatrolTarget")) {
            this.setPatrolTarget(NbtUtils.m_129239_(
                    pTag.m_128469_("PatrolTarget")));
        }
        // The leader flag is always read and set, unlike the target, which is only set when its
        // key is present.
        this.setPatrolLeader(pTag.m_128471_("Leader"));
    }
}
